@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback

import androidx.compose.runtime.MutableState as d0_2
import androidx.constraintlayout.compose.RawConstraintSet as G_2
import androidx.constraintlayout.compose.ConstraintLayoutScope as l_2
import kotlinx.coroutines.channels.Channel as i_2

/**
 * Sends the new layout reference to the channel once start and end are set;
 * until then stores it as both start and end.
 */
internal class CashbackBannerConstraintClick(
    private val scope: l_2,
    private val start: d0_2<G_2?>,
    private val end: d0_2<G_2?>,
    private val channel: i_2<G_2>
) : () -> Unit {
    override fun invoke() {
        val ref = G_2(scope.containerObject.clone())
        // If only one of start and end is set, both are overwritten; the channel gets a reference
        // only once both were already non-null.
        if (start.value != null && end.value != null) {
            channel.trySend(ref)
        } else {
            start.value = ref
            end.value = start.value
        }
    }
}
