package app.payment2

import app.payment3.UiPaymentConfirmationItemEntry

/**
 * What the payment confirmation screen confirms: a refund or a reversal, with the entry it shows.
 */
sealed interface PaymentEntryHolder {
    val paymentEntry: UiPaymentConfirmationItemEntry
}
