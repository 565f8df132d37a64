/*
 * One displayable result line: status text, detail text and icon id, all nullable.
 */
package app.payment

data class PaymentResultItemEntry(
    val status: String?,
    val detail: String?,
    val statusIcon: Int?
)
