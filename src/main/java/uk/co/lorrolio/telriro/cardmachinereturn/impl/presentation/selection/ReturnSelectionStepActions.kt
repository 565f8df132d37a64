package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection

import androidx.lifecycle.LifecycleOwner
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.TextStateHolder
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierOptionsResult

/**
 * The return flow's destinations sent by the view model reach [onNavigation] while [owner] is
 * active (as the selection screens' navigations observe them).
 */
internal fun ReturnFragmentViewModel.dispatchNavigation(owner: LifecycleOwner, onNavigation: (Any) -> Unit) =
    AddressSelectionNavigation(this, owner, onNavigation).observe()

/** Save on the collection address step: the chosen location becomes the return location, then back. */
internal fun ReturnFragmentViewModel.onAddressSelected(locationId: String) {
    (dorvoNexSource.repository as TextStateHolder).queryState.value = locationId
    onBackClick()
}

/** Save on the collection carrier step: the carrier selected when save was tapped is kept, then back. */
internal fun ReturnFragmentViewModel.onCarrierSelected(result: CarrierOptionsResult) {
    result.selectedCarrier?.let { CarrierSaveClick(this)(it.id) }
}
