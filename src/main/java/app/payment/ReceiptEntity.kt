/*
 * Wraps where a receipt can be found as one non-null url string.
 */
package app.payment

data class ReceiptEntity(
    val url: String
)
