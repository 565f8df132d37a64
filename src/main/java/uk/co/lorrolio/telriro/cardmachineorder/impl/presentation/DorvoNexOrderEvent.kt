package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

import app.constants.ConstantsHolder
import app.dorvonex.data.CustomerEntity
import uk.co.lorrolio.telriro.cardmachineorder.api.domain.entity.ReasonItem

/**
 * What the card machine order flow asks its screens to do next: the events of
 * [DorvoNexOrderViewModel.eventChannel].
 */
sealed class DorvoNexOrderEvent : NavigationDestination() {
    /** Leave the current screen. */
    object NavigateUp : DorvoNexOrderEvent()

    /** Open contact us for the selected customer's account. */
    data class OpenContactUs(val account: ConstantsHolder<CustomerEntity>) : DorvoNexOrderEvent()

    /** A delivery address was chosen: go on to the contact. */
    object AddressSelected : DorvoNexOrderEvent()

    /** Replacement was chosen while replacing card machines is switched off. */
    object ReplacementDisabled : DorvoNexOrderEvent()

    /** An order reason was chosen: go on to the location. */
    object ReasonSelected : DorvoNexOrderEvent()
}

/** The flow's navigation destinations, under the name the product selection screen takes them by. */
typealias NavigationEvent = NavigationDestination

/** [DorvoNexOrderEvent.NavigateUp], under the name the fragments match on. */
typealias NavigateUp = DorvoNexOrderEvent.NavigateUp

/** The customer has no card machines to replace. */
object NoPriveDexEvent : DorvoNexOrderEvent()

/** The customer has card machines: start the replacement flow. */
object ReplacementFlowEvent : DorvoNexOrderEvent()

/** Open [url] (contact us). */
data class OpenLinkEvent(val url: String) : DorvoNexOrderEvent()

/** The order was placed: show its confirmation. */
object OrderPlacedEvent : DorvoNexOrderEvent()

/** Back to the card machines list. */
object NavigateToPriveDex : DorvoNexOrderEvent()

/** To the card machine orders list. */
object NavigateToDorvoNexOrder : DorvoNexOrderEvent()

/** The delivery address isn't listed: go to "can't find address". */
object CantFindAddressEvent : DorvoNexOrderEvent()

/** The delivery contact isn't listed: go to "can't find contact". */
object CantFindContact : DorvoNexOrderEvent()

/** A reason was tapped: go on with it to the number of card machines. */
data class GoToTerminalCount(val reason: ReasonItem) : DorvoNexOrderEvent()
