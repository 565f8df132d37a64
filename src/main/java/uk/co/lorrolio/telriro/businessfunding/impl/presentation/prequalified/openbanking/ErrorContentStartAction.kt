/*
 * A SideEffect callback that builds a RawConstraintSet from clone() of the scope's containerObject
 * and either stores it in start and end or sends it on the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet as G_2
import kotlinx.coroutines.channels.Channel

internal class ErrorContentStartAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val channel: Channel<Any>,
) : () -> Unit {
    override fun invoke() {
        val constraintSet = G_2(scope.containerObject.clone())
        // The first constraint set seeds both ends; later ones are sent for animation.
        if (start.value != null && end.value != null) {
            // trySend never suspends and its result is ignored, so a set that the channel cannot
            // take is dropped.
            channel.trySend(constraintSet)
        } else {
            // This branch also runs when only one state is set, and it then overwrites both.
            // Example: on the first call set A goes into both states; a later call sends set B and
            // leaves A.
            start.value = constraintSet
            end.value = start.value
        }
    }
}
