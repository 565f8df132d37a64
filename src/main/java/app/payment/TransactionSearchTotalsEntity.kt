/*
 * Sums up a search: counts and totals of sales, refunds, cashback and gratuity, with an optional
 * currency code.
 */
package app.payment

import java.math.BigDecimal

/**
 * netSales and totalSales are BigDecimal while the other totals are Int.
 */
data class TransactionSearchTotalsEntity(
    val count: Int,
    val netSales: BigDecimal,
    val cashBackCount: Int,
    val totalCashback: Int,
    val gratuityCount: Int,
    val totalGratuity: Int,
    val refundCount: Int,
    val totalRefund: Int,
    val salesCount: Int,
    val totalSales: BigDecimal,
    val currencyCode: String?
)
