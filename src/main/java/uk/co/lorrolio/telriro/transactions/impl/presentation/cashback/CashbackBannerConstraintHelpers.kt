/*
 * Runs the same banner body as CashbackBannerConstraintContent, with the same group keys, four
 * references, texts, amount and icon, but builds no click callback and never touches a composition
 * source. It reads scope.b before scope.g() and again after the icon is placed. It passes
 * onHelpersChanged to J_2.g only when the two reads differ.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback

import androidx.compose.material3.e1_2
import androidx.compose.material3.r3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.J_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.text.font.v
import androidx.compose.ui.text.g
import androidx.constraintlayout.compose.l_2
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_common.d4_2
import com.ui.dojo.components.ConstraintVariantBlock
import uk.co.lorrolio.telriro.R

/**
 * onHelpersChanged is used only when scope.b differs after the body. The count and amount play the
 * same parts as in the content class.
 */
internal class CashbackBannerConstraintHelpers(
    private val contentTracker: MutableState<Unit>,
    private val scope: l_2,
    private val onHelpersChanged: () -> Unit,
    private val totalTransactionCount: Int,
    private val totalAmount: g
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
        composerImpl.startReplaceableGroup(-1215573852)
        val refs = scope.f().b as l_2
        val titleRef = refs.e()
        val countRef = refs.e()
        val amountRef = refs.e()
        val iconRef = refs.e()
        val empty = Composer.Empty
        val modifier = androidx.compose.ui.Modifier

        val heading = g5_2.h(composerImpl, R.string.transactions_overview_totals_total_takings_heading)
        val headingColor = m_2.g(d4_2.a(composerImpl), composerImpl)
        val headingStyle = d4_2.b(composerImpl).j
        composerImpl.startReplaceableGroup(-1286127491)
        // Keyed on countRef, as is the amount block. Each block is rebuilt on the first pass or
        // when its key reference differs, and reused otherwise.
        val headingConstraintsChanged = composerImpl.changed(countRef)
        var headingConstraints = composerImpl.rememberedValue()
        if (headingConstraintsChanged || headingConstraints === empty) {
            headingConstraints = ConstraintVariantBlock(countRef, 9)
            composerImpl.updateRememberedValue(headingConstraints)
        }
        composerImpl.endReplaceGroup()
        r3_2.b(
            heading, l_2.b(modifier, titleRef, headingConstraints as (Any?) -> Unit), headingColor, 0L, null, v.h_2,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composerImpl, 196608, 0, 65496
        )

        // totalTransactionCount serves as both the quantity and the only format argument.
        val countText = g5_2.f(
            R.plurals.transactions_totals_total_count,
            totalTransactionCount,
            arrayOf<Any>(totalTransactionCount),
            composerImpl
        )
        val countColor = m_2.g(d4_2.a(composerImpl), composerImpl)
        val countStyle = d4_2.b(composerImpl).l
        composerImpl.startReplaceableGroup(-1286106634)
        val countConstraintsChanged = composerImpl.changed(titleRef)
        var countConstraints = composerImpl.rememberedValue()
        if (countConstraintsChanged || countConstraints === empty) {
            countConstraints = ConstraintVariantBlock(titleRef, 10)
            composerImpl.updateRememberedValue(countConstraints)
        }
        composerImpl.endReplaceGroup()
        r3_2.b(
            countText, l_2.b(modifier, countRef, countConstraints as (Any?) -> Unit), countColor, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composerImpl, 0, 0, 65528
        )

        val amountColor = m_2.g(d4_2.a(composerImpl), composerImpl)
        val amountStyle = d4_2.b(composerImpl).f
        composerImpl.startReplaceableGroup(-1286089297)
        val amountConstraintsChanged = composerImpl.changed(countRef)
        var amountConstraints = composerImpl.rememberedValue()
        if (amountConstraintsChanged || amountConstraints === empty) {
            amountConstraints = ConstraintVariantBlock(countRef, 11)
            composerImpl.updateRememberedValue(amountConstraints)
        }
        composerImpl.endReplaceGroup()
        val amountModifier = l_2.b(modifier, amountRef, amountConstraints as (Any?) -> Unit)
        r3_2.c(
            totalAmount, amountModifier, amountColor, 0L, null, v.c, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, amountStyle, composerImpl, 196608, 0, 131032
        )

        val painter = e5_2.a(R.drawable.equals_circle, composerImpl, 0)
        val tint = y_2.k
        composerImpl.startReplaceableGroup(-1286076963)
        var iconConstraints = composerImpl.rememberedValue()
        // There is no changed key here, so the same CashbackCenterConstraints object is stored
        // once and reused after the first pass.
        if (iconConstraints === empty) {
            iconConstraints = CashbackCenterConstraints
            composerImpl.updateRememberedValue(iconConstraints)
        }
        composerImpl.endReplaceGroup()
        e1_2.a(
            painter,
            null,
            l_2.b(modifier, iconRef, iconConstraints as (Any?) -> Unit),
            tint,
            composerImpl,
            3120,
            0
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
