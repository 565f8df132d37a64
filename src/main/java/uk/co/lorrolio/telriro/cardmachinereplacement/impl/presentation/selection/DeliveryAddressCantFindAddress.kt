/*
 * When invoked, posts CantFindAddressEvent to the view model's event LiveData.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.CantFindAddressEvent
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

internal class DeliveryAddressCantFindAddress(
    private val viewModel: ReplacementViewModel,
) : () -> Unit {
    override fun invoke() {
        // Assigning value directly needs the main thread, and observers registered by the
        // navigation functions then receive the event.
        viewModel.eventLiveData.value = CantFindAddressEvent
    }
}
