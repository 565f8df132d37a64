/*
 * Builds a loading placeholder inside a ConstraintLayout scope and, after each composition,
 * publishes a new G_2 made from scope.a.M_3(). It writes contentTracker, moves compositionSource
 * off Unknown, calls scope.g(), then places three boxes against scope.d() and a guideline at 25%
 * of the layout width.
 */
package uk.co.lorrolio.telriro.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.G_2
import com.ui.dojo.components.applyEnabledFlag
import kotlinx.coroutines.channels.Channel

@Composable
internal fun LoadingItemConstraints(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<G_2>,
    start: MutableState<G_2?>,
    end: MutableState<G_2?>,
) {
    // Written on every composition so observers of contentTracker can react to recomposed content,
    // as far as the state's policy reports equal writes.
    contentTracker.value = Unit
    // Only Unknown is replaced, so a source that is already set is left alone.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    scope.g()
    with(scope) {
        // Despite their names, these three refs identify the Boxes below.
        val leftGuideline = createRef()
        val firstGuideline = createRef()
        val secondGuideline = createRef()
        val startGuideline = scope.d()
        val middleGuideline = createGuidelineFromStart(0.25f)
        // Each constraint is remembered with its guideline refs as keys, so it is rebuilt only
        // when those refs change.
        Box(
            modifier = Modifier
                .width(42.dp)
                .height(42.dp)
                .applyEnabledFlag(false)
                .constrainAs(
                    leftGuideline,
                    remember(startGuideline) { AnchorConstraint(startGuideline, 0) }
                )
        )
        Box(
            modifier = Modifier
                .width(24.dp)
                .applyEnabledFlag(false)
                .constrainAs(
                    firstGuideline,
                    remember(startGuideline, middleGuideline) {
                        AnchorsConstraint(startGuideline, middleGuideline, 0)
                    }
                )
        )
        Box(
            modifier = Modifier
                .width(24.dp)
                .applyEnabledFlag(false)
                .constrainAs(
                    secondGuideline,
                    remember(middleGuideline) { AnchorConstraint(middleGuideline, 1) }
                )
        )
    }
    // Keyed on scope and channel so one lambda instance is reused across recompositions.
    val onHelpersChanged = remember(scope, channel) {
        {
            val id = G_2(scope.a.M_3())
            // The first set seeds both states; later ones go through the channel.
            if (start.value == null || end.value == null) {
                start.value = id
                end.value = start.value
            } else {
                // trySend never suspends; if the channel cannot accept the id, it is dropped and
                // the failed result is ignored.
                channel.trySend(id)
            }
        }
    }
    // Runs after every successful composition: the first yields start = end = id1, and the next
    // sends id2 through channel.
    SideEffect(onHelpersChanged)
}
