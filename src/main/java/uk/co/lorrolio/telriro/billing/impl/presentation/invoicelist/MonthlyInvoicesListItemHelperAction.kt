/*
 * Callback run after composition that copies the scope's current constraints into a
 * RawConstraintSet. Until both the start and end sets exist, it assigns the same snapshot to both
 * so the first frame has constraints to use. After that, each snapshot goes through the channel
 * with trySend, which never suspends. If the channel cannot take the value, that snapshot is not
 * delivered and the call returns normally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class MonthlyInvoicesListItemHelperAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val channel: Channel<ConstraintSet>
) : () -> Unit {

    override fun invoke() {
        // Cloned so that later resets of the scope do not change a snapshot already handed out.
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        // The first frame applies the constraints directly, later ones are sent through the channel
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            // Start and end hold the same instance, so the first frame has nothing to animate
            // between.
            end.value = start.value
        } else {
            channel.trySend(constraintSet)
        }
    }
}
