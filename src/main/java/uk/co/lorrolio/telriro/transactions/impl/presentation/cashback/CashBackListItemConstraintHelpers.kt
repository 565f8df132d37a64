/*
 * Runs the same row body as CashBackListItemConstraintContent, with the same group keys,
 * references and remembered constraint blocks, but builds no click callback and never touches a
 * composition source. Instead it reads scope.b before scope.g() and again after all three texts
 * are placed. It passes onHelpersChanged to J_2.g only when the two reads differ, so the callback
 * is handed on only on passes where scope.b ends up with a new value.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback

import androidx.compose.material3.r3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.J_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.v
import androidx.constraintlayout.compose.l_2
import com.google.android.gms.internal.mlkit_vision_barcode.e7_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_common.d4_2
import com.ui.dojo.components.ConstraintVariantBlock
import cashback.BreakdownItem
import uk.co.lorrolio.telriro.R

/**
 * onHelpersChanged is used only when scope.b differs after the body. isLastItem and breakdownItem
 * play the same parts as in the content class.
 */
internal class CashBackListItemConstraintHelpers(
    private val contentTracker: MutableState<Unit>,
    private val scope: l_2,
    private val onHelpersChanged: () -> Unit,
    private val isLastItem: Boolean,
    private val breakdownItem: BreakdownItem
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val composerImpl = composer
        // Nothing changed and the composer may skip this group
        if ((changed and 3) == 2 && composerImpl.skipping) {
            // When changed = 2 and the composer is skipping, the method ends here. Neither scope.b
            // read happens, and onHelpersChanged is not passed on.
            composerImpl.skipToGroupEnd()
            return
        }
        contentTracker.value = Unit
        // Read before scope.g(), so a change made by g() itself or by the body counts. Reading it
        // after g() would miss g()'s own change.
        val previousHelpersHashCode = scope.b
        scope.g()
        composerImpl.startReplaceableGroup(1613139918)
        val refs = scope.f().b as l_2
        val titleRef = refs.e()
        val countRef = refs.e()
        val amountRef = refs.e()
        val lineRef = refs.e()
        val containerRef = refs.e()
        e7_2.f(containerRef, lineRef, scope, titleRef, countRef, isLastItem, composerImpl, 512)
        val empty = Composer.Empty
        val modifier = androidx.compose.ui.Modifier

        val nameStyle = d4_2.b(composerImpl).i
        val nameColor = d4_2.a(composerImpl).a()
        composerImpl.startReplaceableGroup(1714627695)
        // Keyed on countRef, as in the content class. The block is rebuilt when rememberedValue is
        // Composer.Empty or countRef differs, and reused otherwise.
        val nameConstraintsChanged = composerImpl.changed(countRef)
        var nameConstraints = composerImpl.rememberedValue()
        if (nameConstraintsChanged || nameConstraints === empty) {
            nameConstraints = ConstraintVariantBlock(countRef, 4)
            composerImpl.updateRememberedValue(nameConstraints)
        }
        composerImpl.endReplaceGroup()
        r3_2.b(
            breakdownItem.fieldName, l_2.b(modifier, titleRef, nameConstraints as (Any?) -> Unit), nameColor, 0L,
            null, v.b, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composerImpl, 196608, 0, 65496
        )

        val amountStyle = d4_2.b(composerImpl).k
        val amountColor = d4_2.a(composerImpl).a()
        composerImpl.startReplaceableGroup(1714645727)
        val amountConstraintsChanged = composerImpl.changed(titleRef)
        var amountConstraints = composerImpl.rememberedValue()
        if (amountConstraintsChanged || amountConstraints === empty) {
            amountConstraints = ConstraintVariantBlock(titleRef, 5)
            composerImpl.updateRememberedValue(amountConstraints)
        }
        composerImpl.endReplaceGroup()
        r3_2.b(
            breakdownItem.amount, l_2.b(modifier, amountRef, amountConstraints as (Any?) -> Unit), amountColor, 0L,
            null, v.b, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, composerImpl, 196608, 0, 65496
        )

        // count serves as both the quantity and the only format argument.
        val count = breakdownItem.count
        val countText = g5_2.f(
            R.plurals.transactions_totals_cashback_count,
            count,
            arrayOf<Any>(count),
            composerImpl
        )
        val countStyle = d4_2.b(composerImpl).l
        composerImpl.startReplaceableGroup(1714660635)
        val countConstraintsChanged = composerImpl.changed(titleRef)
        var countConstraints = composerImpl.rememberedValue()
        if (countConstraintsChanged || countConstraints === empty) {
            countConstraints = ConstraintVariantBlock(titleRef, 6)
            composerImpl.updateRememberedValue(countConstraints)
        }
        composerImpl.endReplaceGroup()
        r3_2.b(
            countText, l_2.b(modifier, countRef, countConstraints as (Any?) -> Unit), 0L, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, countStyle, composerImpl, 0, 0, 65532
        )
        // Closes the outer group before the comparison, so the comparison and any J_2.g call sit
        // outside it.
        composerImpl.endReplaceGroup()
        // The same value as the earlier read means nothing is passed on. A change that is undone
        // before this read, leaving the same value, is not seen either.
        if (scope.b != previousHelpersHashCode) {
            J_2.g(onHelpersChanged, composerImpl)
        }
    }
}
