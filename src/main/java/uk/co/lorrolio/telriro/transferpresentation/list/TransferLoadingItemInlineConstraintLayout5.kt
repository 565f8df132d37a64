/*
 * Emits the same three placeholder children as TransferLoadingItemInlineConstraintLayout1, but
 * without the snapshot effect. Instead it compares scope.b before and after emitting the children.
 * Only when the value differs does it pass onHelpersChanged to J_2.g, so the callback is
 * registered only on compositions where that value moved.
 */
package uk.co.lorrolio.telriro.transferpresentation.list

import androidx.compose.foundation.layout.C0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.J_2
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.d_2
import androidx.constraintlayout.compose.l_2
import com.ui.dojo.components.ComponentModifiers
import uk.co.lorrolio.telriro.presentation.ConstraintLambda
import uk.co.lorrolio.telriro.presentation.ConstraintSpreadLambda

/**
 * Content of the constraint layout of the loading item: a square and two bars.
 * Calls [onHelpersChanged] when the scope's helpers changed during composition.
 */
class TransferLoadingItemInlineConstraintLayout5(
    private val contentTracker: MutableState<Unit>,
    private val scope: l_2,
    private val onHelpersChanged: () -> Unit,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Same skip rule: changed = 2 or 6 with a skipping composer ends the group at once, so
        // scope.b is neither read nor compared.
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        contentTracker.value = Unit
        // Read before scope.g() so that the comparison at the end spans that call and all three
        // children.
        val helpersHashCode = scope.b
        scope.g()
        val composerImpl = composer
        // Keyed group wrapping the three children; it must be closed before the scope.b
        // comparison, which lies outside it.
        composerImpl.startReplaceableGroup(1774355440)
        val refs = scope.f().b as l_2
        // Used in order as anchors for the icon, the first bar and the second bar.
        val composeStartAnchor = refs.e()
        val composeTopAnchor = refs.e()
        val composeEndAnchor = refs.e()
        val guidelineVerticalFirst = scope.d()
        val guidelineVerticalSecond = scope.c(0.25f)
        val modifier = androidx.compose.ui.Modifier
        val iconSize = 42f
        val iconModifier = ComponentModifiers.applyEnabledFlag(
            C0_2.q(C0_2.d(modifier, iconSize), iconSize), false, composerImpl, 1
        )
        composerImpl.startReplaceableGroup(-1189677738)
        // Kept across compositions; rebuilt only if guidelineVerticalFirst changed or the slot is
        // still Composer.Empty.
        val iconChanged = composerImpl.changed(guidelineVerticalFirst)
        var iconBlock = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (iconChanged || iconBlock === empty) {
            iconBlock = ConstraintLambda(guidelineVerticalFirst, 2)
            composerImpl.updateRememberedValue(iconBlock)
        }
        composerImpl.endReplaceGroup()
        androidx.compose.foundation.layout.n_2.a(
            l_2.b(iconModifier, composeStartAnchor, iconBlock as (d_2) -> Unit), composerImpl, 0
        )
        val barSize = 24f
        val firstBarModifier = ComponentModifiers.applyEnabledFlag(
            C0_2.d(modifier, barSize), false, composerImpl, 1
        )
        composerImpl.startReplaceableGroup(-1189664940)
        // Both changed calls always run because or does not short-circuit, keeping the slot
        // sequence stable; a change in either value rebuilds this block.
        val firstBarChanged =
            composerImpl.changed(guidelineVerticalFirst) or composerImpl.changed(guidelineVerticalSecond)
        var firstBarBlock = composerImpl.rememberedValue()
        if (firstBarChanged || firstBarBlock === empty) {
            firstBarBlock = ConstraintSpreadLambda(
                guidelineVerticalFirst, guidelineVerticalSecond, 1
            )
            composerImpl.updateRememberedValue(firstBarBlock)
        }
        composerImpl.endReplaceGroup()
        androidx.compose.foundation.layout.n_2.a(
            l_2.b(firstBarModifier, composeTopAnchor, firstBarBlock as (d_2) -> Unit), composerImpl, 0
        )
        val secondBarModifier = ComponentModifiers.applyEnabledFlag(
            C0_2.d(modifier, barSize), false, composerImpl, 1
        )
        composerImpl.startReplaceableGroup(-1189650319)
        // Depends only on guidelineVerticalSecond, so a change in guidelineVerticalFirst alone
        // keeps this block.
        val secondBarChanged = composerImpl.changed(guidelineVerticalSecond)
        var secondBarBlock = composerImpl.rememberedValue()
        if (secondBarChanged || secondBarBlock === empty) {
            secondBarBlock = ConstraintLambda(guidelineVerticalSecond, 3)
            composerImpl.updateRememberedValue(secondBarBlock)
        }
        composerImpl.endReplaceGroup()
        androidx.compose.foundation.layout.n_2.a(
            l_2.b(secondBarModifier, composeEndAnchor, secondBarBlock as (d_2) -> Unit), composerImpl, 0
        )
        composerImpl.endReplaceGroup()
        // Example: if scope.b was 10 before and is 11 now, onHelpersChanged is passed to J_2.g; if
        // it is still 10, nothing further happens in this composition.
        if (scope.b != helpersHashCode) {
            J_2.g(onHelpersChanged, composerImpl)
        }
    }
}
