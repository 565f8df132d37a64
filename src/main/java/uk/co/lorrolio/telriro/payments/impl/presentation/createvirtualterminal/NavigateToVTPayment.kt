/*
 * Navigation event that PayButtonAction posts with the created payment's id.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal

import navigation.NavigationEvent

data class NavigateToVTPayment(val paymentIntentId: String) : NavigationEvent()
