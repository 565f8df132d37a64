package app.navigation2

import navigation.NavigationEvent

/**
 * Navigation event that opens the transaction which paid a payment link: its id (the link's) and the
 * location it was taken at.
 */
data class OpenPaymentLinkTransaction(val transactionId: String, val locationId: String) : NavigationEvent()
