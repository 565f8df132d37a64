/*
 * Navigation event carrying a location id for the payment link list.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal

import navigation.NavigationEvent

data class NavigationToPaymentLinkList(val locationId: String) : NavigationEvent()
