/*
 * Drives the transaction details view models and repository against a backend from BackendStandIn
 * seeded with fixture data, reached through a real Apollo client. The shared fields build one
 * backend, client, preferences and app config per test instance, because JUnit makes a new
 * instance for each test, and @After closes them. The summary test must first select a customer
 * and refresh app config inside runBlocking, then build the view model, ask it to observe one
 * transaction and wait on the main thread for each published value. The other two tests read the
 * full details rows and call the repository directly.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.viewmodel

import android.content.Context
import androidx.camera.camera2.internal.Y_2
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import app.subject.SubjectHolder
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.B_2
import dispatchers.DispatcherProvider
import download.DelegatingWrapper
import errors.ErrorMessageFormatter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.util.PaymentHelpers
import rx.SchedulerProvider
import standin.backend.BackendStandIn
import standin.backend.Store
import transactiondetails.TransactionDetailsEventsRepo
import transactionquery.TransactionQueryFactory
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigFixture
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.RefreshAppConfigInteractorImpl
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.transactions.impl.data.repository.TransactionDetailsRepoImpl
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.TransactionDetailsViewModel
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.GetTransactionItemInteractor
import java.math.BigDecimal
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.TransactionSummaryItem
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.onDetailsButtonClicked
import app.model2.DigitalReceipt
import app.model2.Primary
import app.model2.ReceiptItem
import app.model2.Secondary
import transactions.actions.StartRefund

/**
 * J36: an owner opening a card-machine sale sees its amount and is offered its refund and reversal (J41, J42) and
 * its email receipt (J45) as the summary's buttons.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionDetailsSummaryViewModelTest {
    /**
     * Store.seeded() supplies the fixed records the tests look up by id, such as tx-0001 at loc-1
     * and tx-0042.
     */
    private val backend = BackendStandIn.start(0, Store.seeded())
    /**
     * The path is appended with no separator, so the base URL from url() has to end in a slash for
     * this to form "…/local/graphql".
     */
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The preferences use a private SharedPreferences file named "test", shared by the app config
     * and the customers repo built on the next line.
     */
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    /**
     * The config gets the same Apollo client, a REST base of url() + "rest/", and a customers repo
     * built on that same client and preferences, so the customer selected in the first test is the
     * one config.manager works with.
     */
    private val config = AppConfigFixture(apolloClient, backend.url() + "rest/", context, preferences, customersRepoOf(apolloClient, preferences))

    /**
     * Runs after each test and releases the client and the backend that this instance started.
     */
    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun ownerSeesTheAmountAndTheActionsOfASale() {
        // Both calls complete before the view model is built, because GetTransactionItemInteractor
        // is handed config.manager once the customer and config are in place.
        runBlocking {
            val customers = config.customersRepo
            // getOrNull()!! throws if fetching customers failed, and single throws unless exactly
            // one customer has id cust-1. The trailing empty lambda ignores the callback.
            customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {}
            // Refreshes app config through config.manager for the customer just selected.
            RefreshAppConfigInteractorImpl(config.manager, DispatcherProvider()).start()
        }
        // The events repo exposes only a fresh SubjectHolder, and the view model receives it
        // wrapped in DelegatingWrapper.
        val events = object : TransactionDetailsEventsRepo {
            override val events = SubjectHolder()
        }
        // Each collaborator is built by hand. The scheduler provider maps io() to Schedulers.io()
        // and main() to the Android main thread, which awaitOnMain then services.
        val viewModel = TransactionDetailsSummaryViewModel(
            GetTransactionItemInteractor(TransactionDetailsRepoImpl(apolloClient, PaymentHelpers()), config.manager, TransactionQueryFactory(), B_2(9)),
            RudderAnalyticsClient(context, "key"),
            Y_2().also { it.resources = context.resources },
            ErrorMessageFormatter(),
            DispatcherProvider(),
            object : SchedulerProvider {
                override fun io() = Schedulers.io()
                override fun main() = AndroidSchedulers.mainThread()
            },
            DelegatingWrapper(events),
        )

        // Observes transaction tx-0001 at location loc-1.
        viewModel.observeTransactionDetailsSummary("tx-0001", "loc-1")

        // summaryEntity is null until loaded, and awaitOnMain gives back the block's value once it
        // is not null, so summary is used below without a null check.
        val summary = awaitOnMain { viewModel.summaryEntity }
        // compareTo is used instead of equals because BigDecimal.equals also compares scale: 4.2
        // and 4.20 give compareTo 0 but are not equal.
        assertEquals(0, BigDecimal("4.20").compareTo(summary.amount))
        // The three flags are compared as one list, so a failure shows all three values together.
        assertEquals(listOf(true, true, true), listOf(summary.flags.showFeesAndCharges, summary.flags.showRefund, summary.flags.showReversal))
        // The screen's state: loaded, with the details row first.
        val state = awaitOnMain { viewModel.state.takeIf { !it.isLoading } }
        // The state's sections must start with the transaction details row.
        assertEquals(TransactionSummaryItem.TRANSACTION_DETAILS, state.sections.first())
        // Every button is cast to ReceiptItem, so a button of any other type fails the test with a
        // ClassCastException.
        val buttons = state.uiTransactionsPaymentsEntity!!.buttons.map { it as ReceiptItem }
        // Order matters: Refund as the primary button, Reverse as a secondary button with true,
        // then the email receipt.
        assertEquals(listOf(Primary("Refund"), Secondary("Reverse", true), DigitalReceipt("Email receipt")), buttons)
        // The refund button starts a face-to-face refund of the sale's amount (taken on a card machine).
        viewModel.onDetailsButtonClicked(buttons.first())
        // Clicking the first button must publish StartRefund with the summary's own amount and
        // currency and isFaceToFace set to true.
        assertEquals(StartRefund(summary.amount, summary.currencyType, isFaceToFace = true), viewModel.actionEvent.value)
    }

    /** J37: the full details of a card-machine sale list its rows: date, amount, location, auth code, card machine, id. */
    @Test
    fun fullDetailsRowsOfASale() {
        // Built without the customer selection and config refresh that the first test runs.
        val viewModel = TransactionDetailsViewModel(
            GetTransactionItemInteractor(TransactionDetailsRepoImpl(apolloClient, PaymentHelpers()), config.manager, TransactionQueryFactory(), B_2(9)),
            RudderAnalyticsClient(context, "key"),
            Y_2.details(context.resources),
            DispatcherProvider(),
        )

        // Loads the rows for the same sale, tx-0001 at loc-1.
        viewModel.loadTransactionDetailsSummaryItems("tx-0001", "loc-1")

        // The ?. chain keeps the block null while the LiveData has no value or is still loading,
        // so awaitOnMain waits for the loaded list.
        val rows = awaitOnMain { viewModel.stateLiveData.value?.takeIf { !it.isLoading }?.transactionDetailsEntityList }
        // The rows become a map from label to value. If two rows had the same label, the later one
        // would win.
        val row = rows.associate { it.label to it.value }
        // Looks a row up by its label's string resource. The result is null when no row has that
        // label, hence the !! on the next line.
        fun value(label: Int) = row[context.getString(label)]
        // Only the ", 11:07" time suffix is checked, so the format of the date part is not pinned.
        assertTrue(value(R.string.transactions_transaction_details_date_time_label)!!.endsWith(", 11:07"))
        // The amount is shown with a pound sign and two decimals.
        assertEquals("£4.20", value(R.string.transactions_transaction_details_amount_label))
        assertEquals("Quayside", value(R.string.transactions_transaction_details_location_label))
        assertEquals("A00001", value(R.string.transactions_transaction_details_authorisation_code_label))
        assertEquals("Counter", value(R.string.transactions_transaction_details_card_machine))
        assertEquals("tx-0001", value(R.string.transactions_transaction_details_transaction_id_label))
    }

    /** J36: the summary of a pre-authorisation awaiting collection, stored with no expiry date, shows none. */
    @Test
    fun awaitingPreAuthWithNoExpiryDate() {
        // Goes straight to the repository inside runBlocking, with no view model. getOrNull()!!
        // turns a failed fetch into an exception.
        val summary = runBlocking { TransactionDetailsRepoImpl(apolloClient, PaymentHelpers()).getTransactionDetailsSummaryEntity("tx-0042", "loc-1").getOrNull()!! }
        // Maps the summary entity to the payments entity, using the app resources.
        val payments = summary.toPaymentsEntity(context.resources)
        assertTrue(payments.showPreAuthButtons)
        // The fixture stores no expiry date for tx-0042, and the mapped entity must keep that as
        // null.
        assertNull(payments.expireDate)
    }
}
