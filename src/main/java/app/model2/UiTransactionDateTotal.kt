/*
 * List item pairing a date string with its total amount string.
 */
package app.model2

data class UiTransactionDateTotal(
    val date: String,
    val totalAmount: String
) : ListItem() {
    override fun toString(): String = "UiTransactionDateTotal(date=$date, totalAmount=$totalAmount)"
}
