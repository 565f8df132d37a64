package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails

import presentation.labels.UpdateItem

/**
 * The order details page's callbacks on [viewModel], by [index]: 0 a banner button, 1 "track
 * package" (its URL), 2 copy the tracking number.
 */
internal class OrderDetailsAction(private val viewModel: DorvoNexOrderDetailViewModel, private val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> OrderDetailsActionHandler(viewModel).invoke(value as UpdateItem)
            1 -> TrackPackageActionHandler(viewModel).invoke(value as String)
            else -> CopyTrackingNumberActionHandler(viewModel).invoke(value as String)
        }
    }
}
