/*
 * Emits the loading item's three placeholder children inside a constraint layout scope, then
 * registers a remembered snapshot effect. Each child's constraint block is kept in a composer slot
 * and is rebuilt only when a value it captures changes. The effect is a
 * TransferLoadingItemInlineConstraintLayout1_1. On its first run it fills start and end with one
 * shared snapshot; afterwards it sends each new snapshot to channel instead.
 */
package uk.co.lorrolio.telriro.transferpresentation.list

import androidx.compose.foundation.layout.C0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.J_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.n0_2
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.G_2
import androidx.constraintlayout.compose.d_2
import androidx.constraintlayout.compose.l_2
import com.ui.dojo.components.ComponentModifiers
import kotlinx.coroutines.channels.i_2
import uk.co.lorrolio.telriro.presentation.ConstraintLambda
import uk.co.lorrolio.telriro.presentation.ConstraintSpreadLambda

/**
 * Content of the animated constraint layout of the loading item: a square and two bars,
 * followed by a side effect that hands the new constraints on.
 */
class TransferLoadingItemInlineConstraintLayout1(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: n0_2,
    private val scope: l_2,
    private val channel: i_2<G_2>,
    private val start: MutableState<G_2?>,
    private val end: MutableState<G_2?>,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only if the low two bits of changed equal 2 and the composer is skipping. For
        // example, changed = 6 gives 6 and 3 = 2.
        if ((changed and 3) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a value set elsewhere is kept.
        if (compositionSource.a == CompositionSource.Unknown) {
            compositionSource.a = CompositionSource.Content
        }
        scope.g()
        val composerImpl = composer
        // Keyed group around all three children; it closes before the effect is remembered, so the
        // effect's slot lies outside it.
        composerImpl.startReplaceableGroup(1774355440)
        val refs = scope.f().b as l_2
        // The three refs.e() results anchor the icon, the first bar and the second bar, in that
        // order.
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
        // Rebuilt only when guidelineVerticalFirst changed or the slot still holds Composer.Empty,
        // as on first composition.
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
        // Plain or, not ||, so both changed calls always run and the slot order stays fixed. If
        // only guidelineVerticalSecond changed, both bar blocks are rebuilt and the icon block is
        // kept.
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
        // changedInstance compares by identity. Start and end are not keys, so the remembered
        // effect keeps the state objects it was first built with.
        val effectChanged = composerImpl.changedInstance(scope) or composerImpl.changedInstance(channel)
        var effect = composerImpl.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = TransferLoadingItemInlineConstraintLayout1_1(scope, start, end, channel)
            composerImpl.updateRememberedValue(effect)
        }
        // The effect is passed to J_2.g whether or not it was rebuilt in this composition.
        J_2.g(effect as () -> Unit, composerImpl)
    }
}
