package uk.co.lorrolio.telriro.transferpresentation.list

import androidx.compose.runtime.d0_2
import androidx.constraintlayout.compose.G_2
import androidx.constraintlayout.compose.l_2
import kotlinx.coroutines.channels.i_2

/**
 * Takes a snapshot of the scope's constraints. The first one seeds [start] and [end],
 * later ones are sent to [channel].
 */
class TransferLoadingItemInlineConstraintLayout1_1(
    private val scope: l_2,
    private val start: d0_2<G_2?>,
    private val end: d0_2<G_2?>,
    private val channel: i_2<G_2>,
) : () -> Unit {
    override fun invoke() {
        val ref = G_2(scope.a.M_3())
        // While either is still null, both are set to this same snapshot. Once both hold a value,
        // every later snapshot goes to the channel and start and end stay unchanged.
        if (start.value == null || end.value == null) {
            start.value = ref
            end.value = start.value
        } else {
            channel.k(ref)
        }
    }
}
