package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation

/** The view model names the event type without its event package. */
typealias PaymentConfirmationEvent =
    uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.event.PaymentConfirmationEvent
