/*
 * Drives the review step view model of the bookings flow against a seeded BackendStandIn server.
 * The tests cover showing the location and price, showing the saved direct-debit account, and
 * confirming the order. Each test selects cust-1, then builds the view model around one
 * LogoutCacheClearer instance that both DelegatingWrapper instances share. The later tests also
 * pass that instance to RmsAnswerStore, and they rely on answers saved there being the ones the
 * view model and purchase interactor read. Results are checked in the view model's state and
 * events and in the Store's adoptions collection.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.flags.CompanionHolder
import app.preferences.AppPreferences
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.internal.measurement.E1_2
import com.google.mlkit.common.sdkinternal.b_2
import com.ui.dojo.components.forms.AnswerOption
import com.ui.dojo.components.forms.StepAnswerType
import dispatchers.DispatcherProvider
import download.DelegatingWrapper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.domain.interactor.locations.GetRealLocationsInteractor
import uk.co.lorrolio.telriro.queues.impl.data.BookingsPurchaseProductRepoImpl
import uk.co.lorrolio.telriro.queues.impl.data.LogoutCacheClearer
import uk.co.lorrolio.telriro.queues.impl.domain.BookingsPurchaseProductInteractor
import uk.co.lorrolio.telriro.queues.impl.domain.RmsAnswerStore
import uk.co.lorrolio.telriro.queues.impl.domain.RmsFlowKey
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitAnswer

/** J71: confirming the review of the bookings flow orders the bookings products for the business's location. */
@RunWith(RobolectricTestRunner::class)
class ReviewStepViewModelTest {
    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val customers = customersRepoOf(apolloClient, AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE)))

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    /** The review shows the business's location and the market's monthly price as it opens (ReviewStepLoader). */
    @Test
    fun reviewShowsLocationAndPrice() {
        // Only the suspend selection is wrapped in runBlocking. It runs before the view model is
        // built, because the review loads as it opens.
        runBlocking { customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {} }
        // This same instance goes to both DelegatingWrapper instances, so the view model and the
        // purchase interactor work on one shared flow state.
        val flow = LogoutCacheClearer()
        val locations = GetRealLocationsInteractor(customers)
        val viewModel = ReviewStepViewModel(RudderAnalyticsClient(context, "key"), DelegatingWrapper(flow), E1_2(), locations,
            BookingsPurchaseProductInteractor(DelegatingWrapper(flow), BookingsPurchaseProductRepoImpl(apolloClient, CompanionHolder()), CustomerLoader(customers), locations, DispatcherProvider()),
            customers, b_2(false))

        // awaitOnMain waits until the state carries a location nickname; the price is read
        // afterwards from that same loaded state.
        assertEquals("Quayside", awaitOnMain { viewModel.uiStateFlow.value.location?.nickname })
        // The amount is a ready-formatted string with the currency sign, as the state exposes it
        // for the seeded market.
        assertEquals("£99", viewModel.uiStateFlow.value.monthlyAmount)
    }

    /** The review opens with the account given in the direct debit step and can be confirmed (no loading left). */
    @Test
    fun reviewShowsTheAccountReadyToConfirm() {
        runBlocking { customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {} }
        val flow = LogoutCacheClearer()
        // Saved before the view model is created, so the review finds the account already present
        // when it opens.
        RmsAnswerStore(flow).saveAnswer(DirectDebitAnswer("Harbour Coffee Ltd", "41235678", "201534", true), RmsFlowKey.DirectDebit)
        val locations = GetRealLocationsInteractor(customers)
        val viewModel = ReviewStepViewModel(RudderAnalyticsClient(context, "key"), DelegatingWrapper(flow), E1_2(), locations,
            BookingsPurchaseProductInteractor(DelegatingWrapper(flow), BookingsPurchaseProductRepoImpl(apolloClient, CompanionHolder()), CustomerLoader(customers), locations, DispatcherProvider()),
            customers, b_2(false))

        // The takeIf also waits for the location, so the account is read from a state in which
        // loading has at least reached the location.
        assertEquals("41235678", awaitOnMain { viewModel.uiStateFlow.value.takeIf { it.location != null }?.directDebit?.accountNumber })
        // Read only after the awaited state, so this checks that loading finished rather than
        // checking its starting value.
        assertEquals(false, viewModel.uiStateFlow.value.isLoading)
    }

    @Test
    fun confirmOrdersTheBookingsProducts() {
        runBlocking { customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {} }
        val flow = LogoutCacheClearer()
        // Both answers are stored before the view model exists. They are the same values the
        // repository test uses for a purchase that adds three adoption records.
        RmsAnswerStore(flow).saveAnswer(StepAnswerType.SingleOptionSelection(AnswerOption("yes", "Yes")), RmsFlowKey.TakeDeposits)
        RmsAnswerStore(flow).saveAnswer(DirectDebitAnswer("Harbour Coffee Ltd", "41235678", "201534", true), RmsFlowKey.DirectDebit)
        val locations = GetRealLocationsInteractor(customers)
        val viewModel = ReviewStepViewModel(
            RudderAnalyticsClient(context, "key"),
            DelegatingWrapper(flow),
            E1_2(),
            locations,
            BookingsPurchaseProductInteractor(DelegatingWrapper(flow), BookingsPurchaseProductRepoImpl(apolloClient, CompanionHolder()), CustomerLoader(customers), locations, DispatcherProvider()),
            customers,
            b_2(false),
        )
        // Counts adoptions for cust-1 at loc-1; it is sampled before confirming, so the check is
        // on the increase.
        fun ordered() = store.collection("adoptions").count { it["customerId"] == "cust-1" && it["locationId"] == "loc-1" }
        val before = ordered()

        // Returns nothing; the outcome is observed through the events below.
        viewModel.onConfirm()

        // getContentIfNotHandled consumes the one-shot event, and NavigationHandler is the event
        // expected after a successful order.
        assertEquals(NavigationHandler, awaitOnMain { viewModel.events.value?.getContentIfNotHandled() })
        // Read after the event has arrived, so the records the purchase wrote are already in the
        // Store.
        assertEquals(before + 3, ordered())
    }
}
