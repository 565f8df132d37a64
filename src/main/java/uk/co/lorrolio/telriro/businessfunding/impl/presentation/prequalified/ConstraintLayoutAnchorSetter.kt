/*
 * Wraps a clone of the scope's container object in a RawConstraintSet on every call, then either
 * stores it in the shared start and end states or sends it on the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet as G_2
import kotlinx.coroutines.channels.Channel

internal class ConstraintLayoutAnchorSetter(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val channel: Channel<Any>,
) : () -> Unit {
    override fun invoke() {
        val ref = G_2(scope.containerObject.clone())
        // The first snapshot seeds both states, later ones go through the channel.
        if (start.value != null && end.value != null) {
            channel.trySend(ref)
        } else {
            // Taken when either state is null. end reads start back, so both states end up holding
            // the same instance.
            start.value = ref
            end.value = start.value
        }
    }
}
