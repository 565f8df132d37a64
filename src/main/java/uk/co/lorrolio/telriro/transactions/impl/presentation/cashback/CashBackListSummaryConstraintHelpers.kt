/*
 * Runs the same summary body as CashBackListSummaryConstraintContent, with the same group keys,
 * the optional e7_2.e call, the isRefund colour branches and the remembered blocks, but builds no
 * click callback and never touches a composition source. It reads scope.b before scope.g() and
 * again after the count text. It passes onHelpersChanged to J_2.g only when the two reads differ.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback

import androidx.compose.material3.r3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.J_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.v
import androidx.constraintlayout.compose.l_2
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.e7_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_common.d4_2
import com.ui.dojo.components.ConstraintVariantBlock
import cashback.Summary
import uk.co.lorrolio.telriro.R

/**
 * onHelpersChanged is used only when scope.b differs after the body. isRefund and uiCashbackEntity
 * play the same parts as in the content class.
 */
internal class CashBackListSummaryConstraintHelpers(
    private val contentTracker: MutableState<Unit>,
    private val scope: l_2,
    private val onHelpersChanged: () -> Unit,
    private val isRefund: Boolean,
    private val uiCashbackEntity: Summary
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val composerImpl = composer
        // Nothing changed and the composer may skip this group
        if ((changed and 3) == 2 && composerImpl.skipping) {
            // When changed = 2 and the composer is skipping, the method ends here. No scope.b read
            // happens and nothing is passed on.
            composerImpl.skipToGroupEnd()
            return
        }
        contentTracker.value = Unit
        // Read before scope.g(), so changes made by g() or by the body both count. Reading it
        // after g() would miss g()'s own change.
        val previousHelpersHashCode = scope.b
        scope.g()
        composerImpl.startReplaceableGroup(-1955667824)
        val refs = scope.f().b as l_2
        val titleRef = refs.e()
        val countRef = refs.e()
        val amountRef = refs.e()
        val refundRef = refs.e()
        val lineRef = refs.e()
        // This group opens whether or not isRefund holds. Flipping isRefund only adds or drops the
        // e7_2.e call inside it, and the later slots stay where they were.
        composerImpl.startReplaceableGroup(2015126302)
        if (isRefund) {
            e7_2.e(refundRef, lineRef, scope, titleRef, composerImpl, 512)
        }
        composerImpl.endReplaceGroup()
        val empty = Composer.Empty
        val modifier = androidx.compose.ui.Modifier

        val nameStyle = d4_2.b(composerImpl).j
        val nameColor: Long
        if (isRefund) {
            // Each branch has its own group key, so switching isRefund replaces this group instead
            // of reusing the other branch's slots.
            composerImpl.startReplaceableGroup(-1955235809)
            nameColor = m_2.c(d4_2.a(composerImpl), composerImpl)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceableGroup(-1955167950)
            nameColor = m_2.o(d4_2.a(composerImpl), composerImpl)
            composerImpl.endReplaceGroup()
        }
        composerImpl.startReplaceableGroup(2015144735)
        // A plain or runs all three changed calls on every pass, so each keeps its slot. Example:
        // isRefund going from true to false rebuilds CashbackWrapConstraints even when refundRef
        // and countRef are unchanged.
        val nameConstraintsChanged =
            composerImpl.changed(isRefund) or composerImpl.changed(refundRef) or composerImpl.changed(countRef)
        var nameConstraints = composerImpl.rememberedValue()
        if (nameConstraintsChanged || nameConstraints === empty) {
            nameConstraints = CashbackWrapConstraints(isRefund, refundRef, countRef)
            composerImpl.updateRememberedValue(nameConstraints)
        }
        composerImpl.endReplaceGroup()
        r3_2.b(
            uiCashbackEntity.fieldName, l_2.b(modifier, titleRef, nameConstraints as (Any?) -> Unit), nameColor, 0L,
            null, v.c, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composerImpl, 196608, 0, 65496
        )

        val amountStyle = d4_2.b(composerImpl).j
        val amountColor: Long
        if (isRefund) {
            composerImpl.startReplaceableGroup(-1954424353)
            amountColor = m_2.c(d4_2.a(composerImpl), composerImpl)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceableGroup(-1954356494)
            amountColor = m_2.o(d4_2.a(composerImpl), composerImpl)
            composerImpl.endReplaceGroup()
        }
        composerImpl.startReplaceableGroup(2015172001)
        val amountConstraintsChanged = composerImpl.changed(titleRef)
        var amountConstraints = composerImpl.rememberedValue()
        if (amountConstraintsChanged || amountConstraints === empty) {
            amountConstraints = ConstraintVariantBlock(titleRef, 7)
            composerImpl.updateRememberedValue(amountConstraints)
        }
        composerImpl.endReplaceGroup()
        r3_2.b(
            uiCashbackEntity.amount, l_2.b(modifier, amountRef, amountConstraints as (Any?) -> Unit), amountColor, 0L,
            null, v.c, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, composerImpl, 196608, 0, 65496
        )

        val transactionsCount = uiCashbackEntity.transactionsCount
        // transactionsCount serves as both the quantity and the only format argument.
        val countText = g5_2.f(
            R.plurals.transactions_totals_gratuity_count,
            transactionsCount,
            arrayOf<Any>(transactionsCount),
            composerImpl
        )
        val countStyle = d4_2.b(composerImpl).l
        composerImpl.startReplaceableGroup(2015187613)
        val countConstraintsChanged = composerImpl.changed(titleRef)
        var countConstraints = composerImpl.rememberedValue()
        if (countConstraintsChanged || countConstraints === empty) {
            countConstraints = ConstraintVariantBlock(titleRef, 8)
            composerImpl.updateRememberedValue(countConstraints)
        }
        composerImpl.endReplaceGroup()
        r3_2.b(
            countText, l_2.b(modifier, countRef, countConstraints as (Any?) -> Unit), 0L, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, countStyle, composerImpl, 0, 0, 65532
        )
        // Closes the outer group before the comparison, so any J_2.g call sits outside it.
        composerImpl.endReplaceGroup()
        // The same value as the earlier read means nothing is passed on. A change undone before
        // this read, leaving the same value, is not seen.
        if (scope.b != previousHelpersHashCode) {
            J_2.g(onHelpersChanged, composerImpl)
        }
    }
}
