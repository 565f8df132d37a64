package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returndetail

import androidx.lifecycle.LiveData
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.NavigateToReturnCollectionAddressSelection
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.NavigateToReturnCollectionCarrierSelection
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.NavigateToReturnCollectionContactSelection
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.NavigateToReturnDropOffCarrierSelection
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.NavigateToReturnDropOffContactSelection
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.NavigateToReturnPackageInstructions
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnUiMarker
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetail
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailState
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.UiCollectionAddressEntity
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.UiCollectionCarrierEntity
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.UiCollectionContactEntity
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.UiDropOffCarrierEntity
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.UiDropOffContactEntity

/** Next on the return detail step: on to the packing instructions. */
internal typealias ReturnDetailNext = NavigateToReturnPackageInstructions

/** The return flow's destinations, under the name the return detail step observes. */
internal val ReturnFragmentViewModel.navigation: LiveData<ReturnUiMarker>
    get() = eventChannel

/** The return detail step's back arrow: leaving asks first, as exit without saving does. */
internal fun ReturnFragmentViewModel.onExitClick() = onExitWithoutSave()

/**
 * Next on the return detail step: the chosen return method's detail (the one the screen marked)
 * becomes the return's detail, then on to the packing instructions.
 */
internal fun ReturnFragmentViewModel.onReturnDetailNextClicked(returnDetailState: ReturnDetailState) {
    val chosen = returnDetailState.returnMethods.firstOrNull { it.isValid() } ?: return
    mutableState.value = state.value.copy(selectedReturnDetail = chosen.detail)
    eventChannel.value = ReturnDetailNext
}

/**
 * A row of the return detail step: on to the selection step of what the row shows (its route
 * carries the row's carrier or contact id; the collection address step searches the locations).
 */
internal fun ReturnFragmentViewModel.onReturnDetailItemClicked(item: ReturnDetail) {
    eventChannel.value = when (item) {
        is UiCollectionCarrierEntity -> NavigateToReturnCollectionCarrierSelection(ReturnMode.COLLECTION, item.id.orEmpty())
        is UiCollectionContactEntity -> NavigateToReturnCollectionContactSelection(item.contactId)
        is UiDropOffCarrierEntity -> NavigateToReturnDropOffCarrierSelection(ReturnMode.DROP_OFF, item.carrierId)
        is UiDropOffContactEntity -> NavigateToReturnDropOffContactSelection(item.contactId)
        is UiCollectionAddressEntity -> NavigateToReturnCollectionAddressSelection
        // Date rows are chosen on the screen itself.
        else -> return
    }
}
