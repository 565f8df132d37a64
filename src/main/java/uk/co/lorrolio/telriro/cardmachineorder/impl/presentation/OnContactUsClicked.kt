/*
 * Passes Link.ContactUs to linksProvider and emits the result as an OpenLinkEvent on eventChannel.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

import uk.co.lorrolio.telriro.domain.repository.links.Link

/**
 * Open the contact us link.
 */
suspend fun DorvoNexOrderViewModel.onContactUsClicked() {
    val contactUsLink = linksProvider.B(Link.ContactUs)
    eventChannel.value = OpenLinkEvent(contactUsLink)
}
