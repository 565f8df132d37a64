/*
 * Opens the card machine delivery help page. It sets navigation to a GoToWeb event whose title is
 * the help menu string.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.GoToWeb
import uk.co.lorrolio.telriro.domain.repository.links.Link

/**
 * Invoked by DorvoNexReturnDetailFragmentViewModel.onHelpClicked
 * to open the card machine delivery help link.
 */
class HelpClickedAction(private val receiver: DorvoNexReturnDetailFragmentViewModel) {
    suspend operator fun invoke() {
        val helpString =
            receiver.context.getString(R.string.card_machines_order_details_help_menu)
        // The value from linkRepo.B for Link.HelpDorvoNexDelivery is cast to String before being
        // used as the web address.
        val url = receiver.linkRepo.B(Link.HelpDorvoNexDelivery)
        val event = GoToWeb(url as String, helpString)
        receiver.navigation.value = event
    }
}
