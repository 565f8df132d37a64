package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.event

/** What the payment confirmation screen asks its fragment to do next. */
sealed interface PaymentConfirmationEvent

/** The sheet is dismissed: back to the previous screen. */
data object DismissEvent : PaymentConfirmationEvent

/** The close button: back to the previous screen. */
data object CloseEvent : PaymentConfirmationEvent

/** The refund is confirmed: on to the refund result. */
data object RefundEvent : PaymentConfirmationEvent

/** The reversal is confirmed: on to the reversal result. */
data object ReversalEvent : PaymentConfirmationEvent

/** Back to the transaction summary. */
data object SummaryEvent : PaymentConfirmationEvent
