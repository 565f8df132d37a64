package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal

/**
 * Carries the location id for the payment link list destination.
 */
data class NavigationToPaymentLinkList(val locationId: String) : NavigationEvent()
