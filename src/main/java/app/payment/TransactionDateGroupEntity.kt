/*
 * Groups the transactions of one date with their count, net sales and cash-back count.
 */
package app.payment

import java.math.BigDecimal
import org.joda.time.DateTime

data class TransactionDateGroupEntity(
    val date: DateTime,
    val count: Int,
    val netSales: BigDecimal,
    val cashBackCount: Int,
    val transactions: List<TransactionListItemEntity>
)
