package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation

import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode

/**
 * A navigation event of the card machine return flow, as ReturnFragment carries it out
 * (app.action.DispatchLambda kind 19); the flow's screens send these as their markers: the steps of its nested graph by route, the card machine
 * screens by applink, and leaving the flow.
 */
sealed interface ReturnEvent : ReturnUiMarker

/** The return was cancelled: the flow is left for the reason screen. */
object ReturnCancelled : ReturnEvent

/** Back one step of the nested graph. */
object ReturnCloseStep : ReturnEvent

/** Leave the return flow. */
object ReturnCloseFlow : ReturnEvent
object NavigateToReturnDorvoNexDetail : ReturnEvent
object NavigateToReturnPackageInstructions : ReturnEvent
object NavigateToReturnConfirmation : ReturnEvent
object NavigateToReturnPlaced : ReturnEvent

/** Back to the card machines list. */
object ReturnBackToPriveDex : ReturnEvent

/** Back to the card machines list, then on to the card machine orders. */
object ReturnExitToPriveDex : ReturnEvent
object ReturnOpenSupport : ReturnEvent
data class NavigateToReturnElneMex(val locationId: String) : ReturnEvent
object NavigateToReturnCollectionAddressSelection : ReturnEvent
data class NavigateToReturnCollectionContactSelection(val locationId: String) : ReturnEvent
data class NavigateToReturnDropOffContactSelection(val locationId: String) : ReturnEvent
data class NavigateToReturnCollectionCarrierSelection(val returnMode: ReturnMode, val locationId: String) : ReturnEvent
data class NavigateToReturnDropOffCarrierSelection(val returnMode: ReturnMode, val locationId: String) : ReturnEvent
