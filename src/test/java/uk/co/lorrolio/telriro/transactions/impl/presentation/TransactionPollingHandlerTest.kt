/*
 * Runs TransactionPollingHandler and GetTransactionsPollingInteractor against a local GraphQL
 * backend over a seeded Store, with customer "cust-1" selected first. The first test runs one poll
 * round, which reports false. It then adds a copy of tx-0001 dated 30 seconds after the
 * since-time, and the next round reports true. The second test starts the interactor directly,
 * cancels it while it is suspended, and checks that it returned nothing. Each poll round is
 * started with launch and ends by cancelling that coroutine and clearing isPolling, so the next
 * round can start on the same handler.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.datetime.DateRanges
import app.interop.CompatibilityAdapter
import app.preferences.AppPreferences
import com.apollographql.apollo3.ApolloClient
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.buildTransactionsFilter
import standin.backend.BackendStandIn
import standin.backend.Store
import timerange.TimeRangeEntity
import transactionquery.TransactionQueryFactory
import uk.co.lorrolio.telriro.authentication.impl.user.data.GraphQLContactGatewayImpl
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl
import uk.co.lorrolio.telriro.core.common.signedInCredentials
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.mapper.PaymentStatusMapper
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.transactions.impl.data.repository.PreAuthRepoImpl
import uk.co.lorrolio.telriro.transactions.impl.data.repository.TransactionsRepoImpl
import uk.co.lorrolio.telriro.transactions.impl.domain.entity.TransactionsFilter
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.GetTransactionsPollingInteractor

/** N10: while the transactions list is open, polling tells it whether a transaction newer than its newest one has come in. */
@RunWith(RobolectricTestRunner::class)
class TransactionPollingHandlerTest {
    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * CustomerLoader and the selection made in each test share this repository.
     */
    private val customers = customersRepoOf(apolloClient, AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE)))

    /**
     * Closes the Apollo client and the backend that this test instance started.
     */
    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun aTransactionAfterTheNewestShownIsNoticed() = runBlocking {
        // The polling interactor reads this selected customer through CustomerLoader(customers).
        customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {}
        // Built the same way as pollingInteractor() below, then wrapped in the handler under test.
        val handler = TransactionPollingHandler(
            GetTransactionsPollingInteractor(
                TransactionsRepoImpl(PreAuthRepoImpl(apolloClient, PaymentStatusMapper()), apolloClient, CompatibilityAdapter(5), PaymentStatusMapper()),
                TransactionQueryFactory(),
                CustomerLoader(customers),
                UserInteractorImpl(signedInCredentials(context, backend.url()), GraphQLContactGatewayImpl(apolloClient, null)),
            )
        )
        // The stand-in counts a transaction's days in its location's time zone: these times of today are the location's.
        val zone = ZoneId.of(store.find("transactions", "transactionId", "tx-0001")["timeZone"].toString())
        // Instant.toString gives ISO-8601 in UTC. In a zone one hour ahead of UTC, for example,
        // "23:58:00" becomes 22:58:00Z of the same day.
        val today = { time: String -> LocalDate.now(zone).atTime(LocalTime.parse(time)).atZone(zone).toInstant().toString() }
        // Today's default filter, widened to the whole day, from 00:00 to 23:59.
        val filter = TransactionsFilter.buildTransactionsFilter(DateRanges()).copy(timeRange = TimeRangeEntity("00:00", "23:59"))
        // one round of polling since the newest transaction the list shows; the list then stops it
        suspend fun poll(): Boolean {
            // Only the first report counts, because later complete calls on an already-completed
            // deferred return false and change nothing.
            val news = CompletableDeferred<Boolean>()
            // The since-time is 23:58:00 today, and the callback receives whether anything newer
            // was found.
            val polling = launch { handler.startPolling(today("23:58:00"), filter, null) { news.complete(it) } }
            // If no report comes within 20 seconds, a TimeoutCancellationException fails the test.
            // Afterwards the polling coroutine is cancelled and isPolling is cleared so the next
            // round starts from a stopped handler.
            return withTimeout(20_000) { news.await() }.also { polling.cancel(); handler.isPolling = false }
        }

        // The seeded data has nothing after 23:58:00 today.
        assertFalse(poll())
        // A copy of tx-0001 keeps its location, time zone and other fields, so the new row matches
        // the same customer and filter. The HashMap copy leaves the stored original unchanged.
        val sale = HashMap(store.find("transactions", "transactionId", "tx-0001"))
        sale["transactionId"] = "tx-new"
        // 23:58:30 is 30 seconds after the since-time.
        sale["transactionDateTime"] = today("23:58:30")
        // The new row goes straight into the store's collection, so the next query sees it.
        store.collection("transactions").add(sale)
        assertTrue(poll())
    }

    /**
     * Builds a polling interactor over the shared Apollo client and customers repository.
     */
    private fun pollingInteractor() = GetTransactionsPollingInteractor(
        TransactionsRepoImpl(PreAuthRepoImpl(apolloClient, PaymentStatusMapper()), apolloClient, CompatibilityAdapter(5), PaymentStatusMapper()),
        TransactionQueryFactory(),
        CustomerLoader(customers),
        UserInteractorImpl(signedInCredentials(context, backend.url()), GraphQLContactGatewayImpl(apolloClient, null)),
    )

    /** Polling cancelled while the selected customer loads ends as cancelled, with no error result. */
    @Test
    fun cancellingWhileTheCustomerLoadsGivesNoResult() = runBlocking {
        customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {}
        val interactor = pollingInteractor()
        val filter = TransactionsFilter.buildTransactionsFilter(DateRanges())
        // Stays null unless the interactor returns a value.
        var result: Any? = null
        // runBlocking runs on one thread, so this coroutine does not start until the test body
        // suspends at yield.
        val polling = launch { result = interactor(null, filter, null) }
        // the poll now waits on the customer's load
        yield()
        // Cancels the poll and waits for it to finish. Had the interactor caught the cancellation
        // and returned an error result, result would no longer be null.
        polling.cancelAndJoin()
        assertNull(result)
    }
}
