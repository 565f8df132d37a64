/*
 * One payment row returned by the payments search; amount is an Int, while both timestamps stay
 * raw strings.
 */
package app.features

import uk.co.lorrolio.telriro.data.type.PaymentStatus

data class Payment(
    val paymentIntentId: String,
    val status: PaymentStatus,
    val source: String?,
    val currency: String,
    val description: String?,
    val createdAt: String,
    val amount: Int,
    val updatedAt: String?,
    val url: String?,
    val reference: String?
)
