/*
 * View-more-details handler. When the state holds a product, it stores the formatter's output for
 * that product as messageData and then posts ViewMoreDetails; with no product it does nothing.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ViewMoreDetails

internal class ViewMoreDetailsClick(
    private val viewModel: ReplacementViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.state.product?.let { product ->
            viewModel.state = viewModel.state.copy(
                messageData = viewModel.formatter.format(product),
            )
            // State is updated before the event is posted, so whatever reacts to ViewMoreDetails
            // can already read the new messageData.
            viewModel.eventLiveData.value = ViewMoreDetails
        }
    }
}
