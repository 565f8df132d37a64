@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.transferpresentation.list

import androidx.compose.runtime.MutableState as d0_2
import androidx.constraintlayout.compose.RawConstraintSet as G_2
import androidx.constraintlayout.compose.ConstraintLayoutScope as l_2
import kotlinx.coroutines.channels.Channel as i_2

/**
 * Takes a snapshot of the scope's constraints. The first one seeds [start] and [end],
 * later ones are sent to [channel].
 */
internal class TransferLoadingItemInlineConstraintLayout1_1(
    private val scope: l_2,
    private val start: d0_2<G_2?>,
    private val end: d0_2<G_2?>,
    private val channel: i_2<G_2>,
) : () -> Unit {
    override fun invoke() {
        val ref = G_2(scope.containerObject.clone())
        // While either is still null, both are set to this same snapshot. Once both hold a value,
        // every later snapshot goes to the channel and start and end stay unchanged.
        if (start.value == null || end.value == null) {
            start.value = ref
            end.value = start.value
        } else {
            channel.trySend(ref)
        }
    }
}
