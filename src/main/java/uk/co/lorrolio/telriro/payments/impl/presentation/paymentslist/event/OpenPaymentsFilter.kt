package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.event

import navigation.NavigationEvent

/** Opens the payments filter screen (the fragment navigates to the "PaymentsFilter" route). */
object OpenPaymentsFilter : NavigationEvent()
