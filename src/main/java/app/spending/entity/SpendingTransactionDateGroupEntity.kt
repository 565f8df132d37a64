/*
 * Groups a list of transactions under one date string, with count and amount text.
 */
package app.spending.entity

internal data class SpendingTransactionDateGroupEntity(
    val date: String,
    val count: Int,
    val amount: String,
    val transactions: List<SpendingTransactionEntity>
)
