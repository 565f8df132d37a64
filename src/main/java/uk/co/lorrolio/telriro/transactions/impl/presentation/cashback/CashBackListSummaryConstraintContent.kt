/*
 * Composable content for the cashback summary row, working on scope. After scope.g() it takes five
 * references from scope.f().b and calls e7_2.e with the refund and line references only when
 * isRefund is true. It passes fieldName, amount and a count text from a plurals resource to r3_2.b
 * through remembered constraint blocks. isRefund also picks the colour call: m_2.c when true,
 * m_2.o when false. It ends by remembering a CashBackListSummaryConstraintClick and passing it to
 * J_2.g. CashBackListSummaryConstraintHelpers repeats the body with the same keys.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback

import androidx.compose.material3.r3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.J_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.n0_2
import androidx.compose.ui.text.font.v
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.G_2
import androidx.constraintlayout.compose.l_2
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.e7_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_common.d4_2
import com.ui.dojo.components.ConstraintVariantBlock
import kotlinx.coroutines.channels.i_2
import cashback.Summary
import uk.co.lorrolio.telriro.R

/**
 * isRefund drives the optional e7_2.e call, both colours and the name block. uiCashbackEntity
 * supplies fieldName, amount and transactionsCount.
 */
internal class CashBackListSummaryConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: n0_2,
    private val scope: l_2,
    private val channel: i_2<G_2>,
    private val start: MutableState<G_2?>,
    private val end: MutableState<G_2?>,
    private val isRefund: Boolean,
    private val uiCashbackEntity: Summary
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val composerImpl = composer
        // Nothing changed and the composer may skip this group
        if ((changed and 3) == 2 && composerImpl.skipping) {
            // changed = 2 with a skipping composer returns here. changed = 3 gives 3 and 3 = 3, so
            // the body runs.
            composerImpl.skipToGroupEnd()
            return
        }
        contentTracker.value = Unit
        // Only Unknown is replaced by Content; any other source already set is kept.
        if (compositionSource.a == CompositionSource.Unknown) {
            compositionSource.a = CompositionSource.Content
        }
        scope.g()
        composerImpl.startReplaceableGroup(-1955667824)
        val refs = scope.f().b as l_2
        val titleRef = refs.e()
        val countRef = refs.e()
        val amountRef = refs.e()
        val refundRef = refs.e()
        val lineRef = refs.e()
        // This group opens whether or not isRefund holds. Flipping isRefund only adds or drops the
        // e7_2.e call inside it, and the slots after the group stay in place.
        composerImpl.startReplaceableGroup(2015126302)
        if (isRefund) {
            e7_2.e(refundRef, lineRef, scope, titleRef, composerImpl, 512)
        }
        composerImpl.endReplaceGroup()
        val empty = androidx.compose.runtime.Composer.Empty
        val modifier = androidx.compose.ui.Modifier

        val nameStyle = d4_2.b(composerImpl).j
        val nameColor: Long
        if (isRefund) {
            // Each branch has its own group key, so switching isRefund replaces the colour group
            // instead of reusing the other branch's slots.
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
        // isRefund going from false to true makes the first call report a change, and a new
        // CashbackWrapConstraints is built even if both references are the same.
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

        // Name and amount read the same style member j and make the same isRefund colour choice.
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
        // Amount and count both key on titleRef, with 7 and 8 passed to ConstraintVariantBlock in
        // separate remembered slots.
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
        // Closes the outer group; the callback step runs outside it.
        composerImpl.endReplaceGroup()

        // Using or instead of || keeps both changedInstance checks running on every pass.
        val sideEffectChanged = composerImpl.changedInstance(scope) or composerImpl.changedInstance(channel)
        var sideEffect = composerImpl.rememberedValue()
        // Built on the first pass, or when scope or channel is a new instance. start and end are
        // not keys.
        if (sideEffectChanged || sideEffect === empty) {
            sideEffect = CashBackListSummaryConstraintClick(
                scope = scope,
                start = start,
                end = end,
                channel = channel
            )
            composerImpl.updateRememberedValue(sideEffect)
        }
        J_2.g(sideEffect as () -> Unit, composerImpl)
    }
}
