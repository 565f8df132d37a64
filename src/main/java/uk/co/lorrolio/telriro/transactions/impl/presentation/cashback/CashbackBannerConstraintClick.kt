package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback

import androidx.compose.runtime.d0_2
import androidx.constraintlayout.compose.G_2
import androidx.constraintlayout.compose.l_2
import kotlinx.coroutines.channels.i_2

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
        val ref = G_2(scope.a.M_3())
        // If only one of start and end is set, both are overwritten; the channel gets a reference
        // only once both were already non-null.
        if (start.value != null && end.value != null) {
            channel.k(ref)
        } else {
            start.value = ref
            end.value = start.value
        }
    }
}
