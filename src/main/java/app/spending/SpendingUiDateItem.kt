/*
 * Spending list entry pairing a date with a total amount, both strings.
 */
package app.spending

data class SpendingUiDateItem(
    val date: String,
    val totalAmount: String
) : SpendingItem {
    override fun toString(): String = "SpendingUiDateItem(date=$date, totalAmount=$totalAmount)"
}
