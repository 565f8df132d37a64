package events

import uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email.EmailReceiptEvent

/**
 * A navigation request of the email receipt screen, carrying which [event] it is.
 */
data class NavigationEvent(val event: EmailReceiptEvent)
