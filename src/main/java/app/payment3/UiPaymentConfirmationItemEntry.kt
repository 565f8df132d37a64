/*
 * Carries the toolbar text, transaction message and styled amount for one payment confirmation
 * item.
 */
package app.payment3

import androidx.compose.ui.text.AnnotatedString as g

data class UiPaymentConfirmationItemEntry(
    val paymentToolbarText: String,
    val paymentTransactionMessage: String,
    val amount: g
)
