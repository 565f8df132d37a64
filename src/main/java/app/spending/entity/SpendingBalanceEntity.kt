/*
 * Pairs a numeric balance with its display string and a currency that may be null.
 */
package app.spending.entity

import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

internal data class SpendingBalanceEntity(
    val currency: CurrencyType?,
    val balance: Double,
    val formattedBalance: String
)
