package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode

/*
 * The navigation events of the card machine replacement flow, as ReplacementFragment carries them
 * out (app.action.DispatchLambda kind 17): the steps of its nested graph by route, the card
 * machine and order screens by applink, and leaving the flow.
 */

/** The replacement was cancelled: the flow is left for the reason screen. */
object ReplacementCancelled : ReplacementEvent
object NavigateToDamageTypes : ReplacementEvent
object NavigateToContactUs : ReplacementEvent
object NavigateToPriveDex : ReplacementEvent
object NavigateToReturnDetail : ReplacementEvent
object NavigateToPackageInstructions : ReplacementEvent
object NavigateToConfirmation : ReplacementEvent

/** The product selection of card machine ordering, for [locationId], in its replacement form. */
data class NavigateToProductSelection(val locationId: String) : ReplacementEvent
object NavigateToProductDetails : ReplacementEvent
data class NavigateToDeliveryContactSelection(val locationId: String) : ReplacementEvent
object NavigateToDeliveryAddressSelection : ReplacementEvent
object NavigateToCollectionAddressSelection : ReplacementEvent
data class NavigateToCollectionContactSelection(val locationId: String) : ReplacementEvent
data class NavigateToDropOffContactSelection(val locationId: String) : ReplacementEvent
data class NavigateToCollectionCarrierSelection(val returnMode: ReturnMode, val locationId: String) : ReplacementEvent
data class NavigateToDropOffCarrierSelection(val returnMode: ReturnMode, val locationId: String) : ReplacementEvent
object ReplacementOpenSupport : ReplacementEvent
data class NavigateToElneMex(val locationId: String) : ReplacementEvent
object NavigateToConfirmedSuccess : ReplacementEvent
object NavigateToReturnInstructions : ReplacementEvent
object NavigateToOrderError : ReplacementEvent
object NavigateToReturnError : ReplacementEvent

/** Back to the card machines list. */
object ReplacementBackToPriveDex : ReplacementEvent

/** Back to the card machines list, then on to the card machine orders. */
object ReplacementExitToPriveDex : ReplacementEvent

/** Pay for the replacement at [url] (a custom tab). */
data class OpenPaymentLink(val url: String) : ReplacementEvent

/** Back one step of the nested graph. */
object ReplacementCloseStep : ReplacementEvent

/** Leave the replacement flow. */
object ReplacementCloseFlow : ReplacementEvent
object NavigateToNoPaymentOptionsError : ReplacementEvent
