/*
 * Navigation event that carries only a payment id string.
 */
package app.navigation2

import navigation.NavigationEvent

data class OpenVtPayment constructor(val paymentId: String) : NavigationEvent()
