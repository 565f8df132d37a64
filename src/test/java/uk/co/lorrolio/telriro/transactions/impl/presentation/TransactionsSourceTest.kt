/*
 * Builds TransactionsSource over a real transactions repository and GetTransactionsInteractor,
 * querying a local GraphQL backend with customer "cust-1" selected. The first test loads the first
 * page directly, then starts the same load again and cancels it right after its first suspension,
 * and expects no result to be added. The second test collects the source's pager through a
 * PagingDataPresenter, calls refresh and waits for a second PagingData generation. Each test
 * starts its own backend and Apollo client, which the @After method closes.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import android.content.Context
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import app.datetime.DateRanges
import app.datetime.LocalDateTimes
import app.interop.CompatibilityAdapter
import app.location5.FeatureFlags
import app.model2.ListItem
import app.preferences.AppPreferences
import app.transactions.TotalTakingsMapper
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.y_2
import com.google.mlkit.common.sdkinternal.b_2
import dateformat.DateFormatter
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import viewmodel.ListState

/** J30: the transactions list's paging source. */
@RunWith(RobolectricTestRunner::class)
class TransactionsSourceTest {
    /**
     * The seeded store is not kept in a field, because these tests only read what it holds.
     */
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val customers = customersRepoOf(apolloClient, AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE)))

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    /**
     * Selects "cust-1" before anything else, because GetParamsTransactionsInteractor reads the
     * selection through CustomerLoader when a page loads.
     */
    private suspend fun source(): TransactionsSource {
        customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {}
        // PaymentStatusMapper instances are built separately for the pre-auth repository and the
        // transactions repository.
        val repository = TransactionsRepoImpl(PreAuthRepoImpl(apolloClient, PaymentStatusMapper()), apolloClient, CompatibilityAdapter(5), PaymentStatusMapper())
        val dates = DateFormatter(context.resources, LocalDateTimes)
        return TransactionsSource(
            GetTransactionsInteractor(repository, GetParamsTransactionsInteractor(CustomerLoader(customers), TransactionQueryFactory())),
            TotalTakingsMapper(y_2(23), dates, FeatureFlags(), LocalizedLabels(context.resources, dates, b_2(false)), b_2(false), y_2(23)),
            ListState(),
            DateRanges(),
            customers,
        )
    }

    /** A page of the transactions list that stops loading (the list left meanwhile) ends cancelled, not as an error page. */
    @Test
    fun aLoadCancelledWhileItsRequestRunsGivesNoErrorPage() = runBlocking {
        val source = source()
        // A refresh with a null key asks for the first page: load size 100, placeholders off.
        val firstPage = PagingSource.LoadParams.Refresh<String>(null, 100, false)
        // Left alone, the first page loads.
        assertTrue(source.load(firstPage) is PagingSource.LoadResult.Page)

        // Cancelled while its request is under way, the load hands paging no result at all.
        val results = mutableListOf<PagingSource.LoadResult<String, *>>()
        // UNDISPATCHED runs load at once, on this thread, up to its first suspension, so the
        // cancel below lands while the request is under way. Without it, the load would be
        // cancelled before it started, and the test would pass without ever exercising load.
        val load = launch(start = CoroutineStart.UNDISPATCHED) { results += source.load(firstPage) }
        load.cancel()
        load.join()
        // An empty list means load ended by cancellation and returned neither a Page nor an Error.
        assertEquals(emptyList<Any>(), results)
    }

    /** Refreshing the list (pull-to-refresh) loads it again instead of failing. */
    @Test
    fun aRefreshLoadsTheListAgain() = runBlocking {
        // Each PagingData the pager emits counts as one generation.
        val generations = mutableListOf<PagingData<ListItem>>()
        // A presenter is needed to collect the PagingData and to issue refresh. The UI events it
        // receives are ignored.
        val presenter = object : PagingDataPresenter<ListItem>(EmptyCoroutineContext) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<ListItem>) = Unit
        }
        // collectLatest stops collecting the previous generation when a new one arrives, so the
        // presenter always follows the newest one.
        val list = launch { source().pager.flow.collectLatest { generations += it; presenter.collectFrom(it) } }
        withTimeout(10_000) { while (generations.isEmpty()) delay(10) }
        // refresh invalidates the current generation, and the Pager must then emit a new
        // PagingData.
        presenter.refresh()
        // Fails with a timeout if no second generation arrives within 10 seconds.
        withTimeout(10_000) { while (generations.size < 2) delay(10) }
        // runBlocking waits for its children, so the endless collector must be cancelled before
        // the test can return.
        list.cancel()
    }
}
