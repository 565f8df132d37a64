/*
 * Fetches one search result straight from TransactionsRepoImpl against a local GraphQL backend and
 * maps it with TotalTakingsMapper. The totals are then handed to CashbackDetailsViewModel through
 * updateTotals, and the test checks the state it exposes. The same mapper instance both builds the
 * totals and goes into the view model. The view model's own GetTransactionsInteractor is wired but
 * is not what produces these totals. The test checks the overall count, the sales line with its
 * gratuity and cashback breakdown, and the refunds line.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.datetime.DateRanges
import app.interop.CompatibilityAdapter
import app.location5.FeatureFlags
import app.payment.TransactionPagedSearchInputEntity
import app.payment.TransactionSearchInputEntity
import app.preferences.AppPreferences
import app.transactions.TotalTakingsMapper
import app.ui.labels.LabelMapper
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.y_2
import com.google.mlkit.common.sdkinternal.b_2
import dateformat.DateFormatter
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import transactionquery.TransactionQueryFactory
import ui.labels.LocalizedLabels
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.mapper.PaymentStatusMapper
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.transactions.impl.data.repository.PreAuthRepoImpl
import uk.co.lorrolio.telriro.transactions.impl.data.repository.TransactionsRepoImpl
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.GetTransactionsInteractor
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.summary.GetParamsTransactionsInteractor
import app.datetime.LocalDateTimes

/** J34: the total takings of the listed transactions break down into sales (with gratuity, less cashback) and refunds. */
@RunWith(RobolectricTestRunner::class)
class CashbackDetailsViewModelTest {
    /**
     * Starts a backend over a freshly seeded Store for each test instance.
     */
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))

    /**
     * Releases the Apollo client and the backend after each test.
     */
    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun totalTakingsShowSalesGratuityCashbackAndRefunds() {
        // One repository serves both the view model's interactor and the direct search below.
        val repository = TransactionsRepoImpl(PreAuthRepoImpl(apolloClient, PaymentStatusMapper()), apolloClient, CompatibilityAdapter(5), PaymentStatusMapper())
        val dates = DateFormatter(context.resources, LocalDateTimes)
        // The same mapper builds the totals and is given to the view model, so both use one
        // formatting setup.
        val mapper = TotalTakingsMapper(y_2(23), dates, FeatureFlags(), LocalizedLabels(context.resources, dates, b_2(false)), b_2(false), y_2(23))
        val viewModel = CashbackDetailsViewModel(
            mapper,
            GetTransactionsInteractor(repository, GetParamsTransactionsInteractor(CustomerLoader(customersRepoOf(apolloClient, preferences)), TransactionQueryFactory())),
            h(null, null),
            LabelMapper(context.resources),
            DateRanges(),
        )
        // the list's search for the orders ORD-0008x, as the list header hands its totals on
        val result = runBlocking {
            // The search carries "cust-1", the all-day times 00:00 to 23:59 with "AllDay", and the
            // text "ORD-0008". The !! throws if the search fails.
            repository.getTransactionsSearchResult(
                TransactionPagedSearchInputEntity(
                    TransactionSearchInputEntity(
                        "cust-1", emptyList(), "Custom", null, "00:00", emptyList(), ArrayList(), emptyList(), "AllDay", null, "23:59",
                        emptyList(), false, "ORD-0008"
                    ),
                    null, null, 50
                )
            ).getOrNull()!!
        }

        // Pushes the mapped totals into the view model directly instead of waiting for the view
        // model's own load.
        viewModel.updateTotals(mapper.toTotalTakings(result))

        val shown = viewModel.currentState
        assertEquals(false, shown.isLoading)
        // The view model reports 10 transactions in all for this search.
        assertEquals(10, shown.totalTransactionCount)
        // The sales line must read "Totals sales", count 8 and amount £102.88.
        assertEquals(listOf("Totals sales", "8", "£102.88"), listOf(shown.sales.fieldName, shown.sales.transactionsCount.toString(), shown.sales.amount))
        // Breakdown rows come in order: gratuity over 2 transactions adding £4.00, then cashback
        // over 1 transaction at -£10.00.
        assertEquals(
            listOf(listOf("Totals gratuity", "2", "£4.00"), listOf("Totals cashback", "1", "-£10.00")),
            shown.sales.breakdownItem.map { listOf(it.fieldName, it.count.toString(), it.amount) },
        )
        // The search has no refunds, so the refunds line shows 0 transactions and £0.00.
        assertEquals(listOf("Totals refunds", "0", "£0.00"), listOf(shown.refunds.fieldName, shown.refunds.transactionsCount.toString(), shown.refunds.amount))
    }
}
