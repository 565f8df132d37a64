/*
 * Post-composition action that builds a RawConstraintSet from a clone of the scope's
 * containerObject. It either seeds the start and end states with that set or sends it on the
 * channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.RawConstraintSet as G_2
import androidx.constraintlayout.compose.ConstraintLayoutScope as l_2
import kotlinx.coroutines.channels.Channel as i_2

internal class UploadTableRowStartEndAction(
    private val scope: l_2,
    private val start: MutableState<G_2?>,
    private val end: MutableState<G_2?>,
    private val channel: i_2<G_2>,
) : () -> Unit {
    override fun invoke() {
        val newConstraintSet = G_2(scope.containerObject.clone())
        // The first constraint set seeds both ends; later ones are sent through the channel.
        if (start.value == null || end.value == null) {
            start.value = newConstraintSet
            // end holds the same object as start, not a separate copy.
            end.value = start.value
        } else {
            // trySend does not suspend, so invoke never blocks inside the side effect, and its
            // result is not read.
            channel.trySend(newConstraintSet)
        }
    }
}
