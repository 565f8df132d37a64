package confirmation

import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.event.CloseEvent
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.event.PaymentConfirmationEvent

/** The payment confirmation screen's back click: the same as its close button. */
@JvmField
val BackClickEvent: PaymentConfirmationEvent = CloseEvent
