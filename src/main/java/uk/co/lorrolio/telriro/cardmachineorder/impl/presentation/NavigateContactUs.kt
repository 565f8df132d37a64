package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

/**
 * Carries a contact-us url: the order flow's [OpenLinkEvent], under the name its fragments match on.
 */
typealias NavigateContactUs = OpenLinkEvent
