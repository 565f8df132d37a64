/*
 * Turns the GraphQL totals data into a TotalTakingsEntity. It reads net sales, count and currency
 * code from searchTransactions.searchTotals and converts net sales to money. The money and the
 * looked-up currency are passed to the repository's dispatcherProvider to produce
 * netSalesWithCurrency.
 */
package uk.co.lorrolio.telriro.homepage.data.products

import app.homepage.TotalTakingsEntity
import app.money.toMoneyFromMinorUnits as asMoney
import app.homepage2.HomepageTotalsData
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import kotlin.Function1 as OneArgAction
import app.homepage2.HomepageTotalTakingsQuery
import com.google.android.gms.measurement.internal.y_2

class TotalTakingsMapper(
    private val repository: HomepageTotalTakingsRepoImpl,
) : OneArgAction<HomepageTotalsData, TotalTakingsEntity> {
    override fun invoke(it: HomepageTotalsData): TotalTakingsEntity {
        val totalTransactionsInput = it.searchTransactions.searchTotals

        val totalTaking = totalTransactionsInput.netSales.toLong().asMoney()
        // A null code becomes an empty string before lookup. The possibly null currency goes to
        // dispatcherProvider unchanged, and only the entity's currencyType field gets a fallback.
        val currencyType = y_2.e(totalTransactionsInput.currencyCode ?: "")

        return TotalTakingsEntity(
            netSalesWithCurrency = repository.dispatcherProvider
                .b(
                    totalTaking,
                    currencyType,
                ),
            count = totalTransactionsInput.count,
            // An unknown or missing currency code is shown as pounds, the app's home currency.
            currencyType = currencyType ?: CurrencyType.GBP,
        )
    }
}
