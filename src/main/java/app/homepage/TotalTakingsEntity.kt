/*
 * A takings total that holds net sales as a String together with a count and the currency type.
 */
package app.homepage

import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

data class TotalTakingsEntity(
    val netSalesWithCurrency: String,
    val count: Int,
    val currencyType: CurrencyType
)
