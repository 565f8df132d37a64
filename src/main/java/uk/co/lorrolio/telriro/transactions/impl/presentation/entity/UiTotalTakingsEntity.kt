/*
 * Carries total takings figures for display. Net sales is a BigDecimal, and the other totals are
 * already formatted as strings next to their counts, with an optional currency type and code. The
 * class is Serializable, and its companion holds a key string for it. The secondary constructor
 * takes the total takings mapper's parameter order and rearranges the values into the primary one.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.entity

import java.io.Serializable
import java.math.BigDecimal
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/**
 * Many neighbouring parameters share a type (Int or String), so a swapped position still compiles.
 * In the secondary constructor, numberOfAllSales fills numberOfTransactions while numberOfSales
 * fills salesCount.
 */
data class UiTotalTakingsEntity(
    val netSales: BigDecimal,
    val numberOfTransactions: Int,
    val currencyType: CurrencyType?,
    val netSalesWithCurrency: String,
    val totalCashback: String,
    val cashBackCount: Int,
    val gratuityCount: Int,
    val totalGratuity: String,
    val refundCount: Int,
    val totalRefund: String,
    val salesCount: Int,
    val totalSales: String,
    val currencyCode: String?,
) : Serializable {
    /** The total takings mapper's names for the same fields. */
    constructor(
        netSales: BigDecimal,
        currency: CurrencyType?,
        formattedNetSales: String,
        numberOfAllSales: Int,
        formattedTotalCashback: String,
        numberOfCashback: Int,
        formattedTotalGratuity: String,
        numberOfGratuity: Int,
        formattedTotalRefunds: String,
        numberOfTotalRefunds: Int,
        formattedTotalSales: String,
        numberOfSales: Int,
        currencyCode: String?,
    ) : this(
        netSales, numberOfAllSales, currency, formattedNetSales, formattedTotalCashback, numberOfCashback,
        numberOfGratuity, formattedTotalGratuity, numberOfTotalRefunds, formattedTotalRefunds, numberOfSales,
        formattedTotalSales, currencyCode,
    )

    companion object {
        // The constant's value is the same text as its name.
        const val TOTAL_TAKINGS_KEY = "TOTAL_TAKINGS_KEY"
    }
}
