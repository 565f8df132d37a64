/*
 * Holds the entry shown for confirmation; null means nothing is drawn.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation

import app.payment2.PaymentEntryHolder

data class PaymentConfirmationState(
    val confirmationEntry: PaymentEntryHolder?,
)
