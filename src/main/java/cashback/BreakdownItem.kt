/*
 * One breakdown row: label, count, preformatted amount and last-row flag.
 */
package cashback

data class BreakdownItem(
    val fieldName: String,
    val count: Int,
    val amount: String,
    val isLastItem: Boolean
)
