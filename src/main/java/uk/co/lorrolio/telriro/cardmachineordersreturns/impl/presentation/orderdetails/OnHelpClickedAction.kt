/*
 * Publishes a GoToWeb event on events, pairing the localized help menu title with the value
 * obtained for Link.HelpDorvoNexDelivery, so the navigation observer can open it.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.GoToWeb
import uk.co.lorrolio.telriro.domain.repository.links.Link

internal suspend fun DorvoNexOrderDetailViewModel.onHelpClickedAction() {
    val title = resources.getString(R.string.card_machines_order_details_help_menu)
    val url = analyticsLogger.B(Link.HelpDorvoNexDelivery)
    events.value = GoToWeb(url, title)
}
