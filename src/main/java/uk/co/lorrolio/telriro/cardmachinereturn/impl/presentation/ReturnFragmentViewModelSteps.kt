package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation

import app.dorvonex.data.DorvoNexEntity
import app.location.TradingAddressItemEntity
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.onCantFindContactClick as emitCantFindContact

/**
 * The view model's first load: the card machines that can be returned, collected until the view
 * model is cleared.
 */
internal suspend fun loadInitialState(viewModel: ReturnFragmentViewModel) {
    viewModel.collectPriveDex()
}

/**
 * Sends the can't-find-contact destination for the return location (the extension, not the
 * member that launches this).
 */
internal suspend fun cantFindContactNavigation(viewModel: ReturnFragmentViewModel) {
    viewModel.emitCantFindContact()
}

/**
 * Places the return with the checked values; the return date goes where the extension takes it.
 */
internal suspend fun executeReturn(
    viewModel: ReturnFragmentViewModel,
    returnMode: ReturnMode,
    collectionLocationId: String,
    collectionAddressId: String,
    collectionContactId: String,
    dropOffLocationId: String,
    carrierId: String,
    dorvoNexId: String,
) {
    viewModel.onExecuteReturn(
        returnMode,
        collectionLocationId,
        collectionAddressId,
        collectionContactId,
        dropOffLocationId,
        carrierId,
        dorvoNexId
    )
}

/**
 * Selects the card machine being returned ([terminalId], the last one signalled) among the
 * returnable ones and ends the loading; no match leaves nothing selected.
 */
internal fun ReturnFragmentViewModel.updatePriveDex(priveDex: List<DorvoNexEntity>, terminalId: String) {
    val selected = priveDex.firstOrNull { it.terminalId == terminalId }
    mutableState.value = state.value.copy(
        isLoading = false,
        selectedDorvoNex = selected?.let { contactInteractor.mapToItems(listOf(it)).first() },
    )
}

/** The address text a return is placed with and shown with. */
internal fun TradingAddressItemEntity.formattedAddress(): String = address

/** The address text a return is placed with and shown with. */
internal fun TradingAddressItemEntity.formatted(): String = address

/** The exit dialog was dismissed: nothing to navigate to. */
internal object NoData : ReturnUiMarker

/** Back was pressed on one of the return flow's screens. */
internal typealias GoBack = ReturnCloseStep

/** The return flow's destinations sent by the view model. */
internal object Event {
    /** The can't-find-contact screen for the return location. */
    fun GoToCantFindContact(locationId: String): ReturnUiMarker = NavigateToReturnElneMex(locationId)

    /** The return was placed: its confirmed details screen. */
    val CollectionDateItem: ReturnEvent get() = NavigateToReturnPlaced
}

/** View returns was clicked on the return placed screen: the card machine returns list. */
internal typealias OtpSentState = ReturnExitToPriveDex

/**
 * The return flow's selection events; the object itself is the can't-find-contact screen's back
 * (ReturnActionAdapter sends it), which the fragment's handler takes one step back.
 */
internal object ReturnUiEvent : ReturnEvent {
    /** The return address is not in the list: the can't-find-address help. */
    object CantFindAddress : ReturnUiMarker
}

/** Back to card machines was clicked on the return placed screen: the return flow ends. */
internal object ReturnPlacedUiState : ReturnUiMarker {
    /** The marker, under the name the Java callers read. */
    @JvmField
    val instance: ReturnPlacedUiState = this
}

/** A returnable card machine, as the card machine list's listener names it. */
internal typealias DorvoNexItemEntity = DorvoNexEntity

/**
 * The card machine list arrived for [viewModel]: selects the one being returned, as the view
 * model's own collection does.
 */
internal suspend fun handleDorvoNexSuccess(viewModel: ReturnFragmentViewModel, priveDex: List<DorvoNexItemEntity>) {
    viewModel.handleDorvoNexSuccess(priveDex)
}

/** Leaving the return flow without placing the return was confirmed. */
internal typealias ExitReturn = ReturnCancelled
