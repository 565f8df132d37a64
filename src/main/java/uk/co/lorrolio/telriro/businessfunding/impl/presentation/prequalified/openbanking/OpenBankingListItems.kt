package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails.DeliveryInformation
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails.DorvoNexOrderDetailState

/**
 * Merged lazy-list items that take a state and three callbacks, chosen by [kind]: 2 the order
 * details' delivery information, the banner button going to [first], the track-package button to
 * [second] and the tracking number's copy to [third].
 */
@Suppress("UNCHECKED_CAST")
class OpenBankingListItems(
    private val state: Any,
    private val first: Function1<*, *>,
    private val second: Function1<*, *>,
    private val third: Function1<*, *>,
    private val kind: Int,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        when (kind) {
            2 -> DeliveryInformation(
                state as DorvoNexOrderDetailState,
                first as (Any?) -> Unit,
                second as (Any?) -> Unit,
                third as (Any?) -> Unit,
            )
        }
    }
}
