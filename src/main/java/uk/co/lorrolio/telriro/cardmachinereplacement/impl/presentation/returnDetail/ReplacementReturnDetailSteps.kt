package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.returnDetail

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.NavigateToCollectionAddressSelection
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.NavigateToCollectionCarrierSelection
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.NavigateToCollectionContactSelection
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.NavigateToDropOffCarrierSelection
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.NavigateToDropOffContactSelection
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.NavigateToPackageInstructions
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetail
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailState
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.UiCollectionAddressEntity
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.UiCollectionCarrierEntity
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.UiCollectionContactEntity
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.UiDropOffCarrierEntity
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.UiDropOffContactEntity

/**
 * Next on the return detail step: the chosen return method's detail (the one the screen marked,
 * see onReturnMethodClicked) becomes the replacement's return detail, and the contact it shows (the
 * default one until another is chosen) the chosen collection contact, which the order's contact
 * follows; then on to the package instructions.
 */
internal fun ReplacementViewModel.onReturnDetailNextClicked(returnDetailState: ReturnDetailState) {
    val chosen = returnDetailState.returnMethods.firstOrNull { it.isValid() } ?: return
    state = state.copy(selectedReturnDetail = chosen.detail)
    chosen.detail.contact?.let { stringsProvider.save(it.contactId) }
    eventLiveData.value = NavigateToPackageInstructions
}

/**
 * A row of the return detail step: on to the selection step of what the row shows (its route
 * carries the row's carrier or contact id, the one the step shows chosen).
 */
internal fun ReplacementViewModel.onReturnDetailItemClicked(item: ReturnDetail) {
    eventLiveData.value = when (item) {
        is UiCollectionAddressEntity -> NavigateToCollectionAddressSelection
        is UiCollectionCarrierEntity -> NavigateToCollectionCarrierSelection(ReturnMode.COLLECTION, item.id.orEmpty())
        is UiCollectionContactEntity -> NavigateToCollectionContactSelection(item.contactId)
        is UiDropOffCarrierEntity -> NavigateToDropOffCarrierSelection(ReturnMode.DROP_OFF, item.carrierId)
        is UiDropOffContactEntity -> NavigateToDropOffContactSelection(item.contactId)
        // Date rows open the screen's own date picker.
        else -> return
    }
}
