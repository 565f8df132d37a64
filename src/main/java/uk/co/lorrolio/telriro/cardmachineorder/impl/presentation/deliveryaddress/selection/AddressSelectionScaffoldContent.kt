/*
 * Builds the Scaffold content lambda for the address selection screen. On each composition it
 * reads the loading flag and, once loading is done, renders AddressList from state values paired
 * with view-model handlers. While loading it draws nothing. The PaddingValues argument is never
 * used.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection.AddressList as Content
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderState
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

/**
 * Scaffold content of the address selection screen; shows the address lists once loading is done.
 */
fun AddressSelectionScaffoldContent(
    state: DorvoNexOrderState,
    callbacks: DorvoNexOrderViewModel,
): @Composable (PaddingValues) -> Unit = {
    val isLoading = state.isLoading
    if (isLoading.not()) {
        // Arguments are positional, so their order must match AddressList's parameters. Edit click
        // is wrapped in a lambda, while the other handlers are method references.
        Content(
            state.suggestedAddresses,
            callbacks::onSuggestedAddressClick,
            state.locationSelection,
            callbacks::onDeliveryAddress,
            state.searchPostCode,
            callbacks::onSearchTextChanged,
            { callbacks.onEditClick() },
            callbacks::onCreateManuallyClick,
            callbacks::onEmptyViewCreateManually,
        )
    }
}
