/*
 * After a composition, snapshots the ConstraintLayoutScope's container into a RawConstraintSet.
 * The first snapshot fills both start and end, and each later snapshot is sent to the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.RawConstraintSet as G_2
import androidx.constraintlayout.compose.ConstraintLayoutScope as l_2
import kotlinx.coroutines.channels.Channel as i_2

internal class PaymentLinkListItemSetAction(
    private val scope: l_2,
    private val start: MutableState<G_2?>,
    private val end: MutableState<G_2?>,
    private val channel: i_2<G_2>
) : () -> Unit {
    override fun invoke() {
        val ref = G_2(scope.containerObject.clone())
        // Example: on the first call, with both null, start and end are set to snapshot A. On the
        // next call, B is sent and both stay at A. If only one of them is null, both are set
        // again.
        if (start.value != null && end.value != null) {
            channel.trySend(ref)
        } else {
            start.value = ref
            end.value = start.value
        }
    }
}
