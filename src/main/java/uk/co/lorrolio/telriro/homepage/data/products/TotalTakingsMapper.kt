package uk.co.lorrolio.telriro.homepage.data.products

import app.homepage.TotalTakingsEntity
import money.asMoney
import kotlin.jvm.functions.Function1 as OneArgAction
import app.homepage2.HomepageTotalTakingsQuery
import com.google.android.gms.measurement.internal.y_2

class TotalTakingsMapper(
    private val repository: HomepageTotalTakingsRepoImpl,
) : OneArgAction<HomepageTotalTakingsQuery.Data, TotalTakingsEntity> {
    /**
     * Converts the totals block of the query into the homepage entity, using the repository's
     * dispatcherProvider to build the total.
     */
    override fun invoke(it: HomepageTotalTakingsQuery.Data): TotalTakingsEntity {
        val totalTransactionsInput = it.searchTransactions.totals

        val totalTaking = totalTransactionsInput.netSales.toLong().asMoney()
        // A missing currencyCode becomes an empty string, so y_2.e is always called.
        val currencyType = y_2.e(totalTransactionsInput.currencyCode ?: "")

        // One currencyType value feeds both the total and the entity field, so the two cannot
        // differ.
        return TotalTakingsEntity(
            total = repository.dispatcherProvider
                .b(
                    totalTaking,
                    currencyType,
                ),
            successfulTransactionCount = totalTransactionsInput.count,
            currencyType = currencyType,
        )
    }
}
