/*
 * Checks the payments list view model for location loc-1 end to end, with real repositories
 * reaching the backend through the apolloClient, config, store and select inherited from
 * StandInBase. Every test first selects cust-1 and then builds a fresh view model with
 * listViewModel. The filter repositories drafts and values are fields shared with that view model,
 * so a test can push filter values into them directly. Results are awaited with awaitOnMain on
 * lambdas that return null until the wanted state appears. The navigation test replays the list's
 * event on a NavHostController whose navigators draw nothing.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.form.field.CommonFieldValue
import filter.config.FilterConfig
import filter.config.SuspendAction
import kotlinx.coroutines.launch
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.constants.SuccessResult
import app.datetime.LocalDateTimes
import app.featureflags.FeatureFlags
import app.mapper.PaymentMapper
import app.model3.ValueHolder
import app.navigation2.OpenPaymentLinkTransaction
import app.payments.model.PaymentLinkEntity
import com.altalix.analytics.RudderAnalyticsClient
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.E_2
import com.google.android.gms.measurement.internal.y_2
import com.google.common.collect.ImmutableMap
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.google.mlkit.common.sdkinternal.b_2
import com.rudderstack.android.sdk.core.RudderClient
import config.AppConfig
import dateformat.DateFormatter
import dates.DateRangeProvider
import dispatchers.DispatcherProvider
import java.lang.reflect.Proxy
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.runBlocking
import local.RemotePaymentAppConfigDao
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.mapper.TransactionMapper
import paymentmodel.LinkStatus
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.StandInBase
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterFieldsRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesDraftRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.FilterCountInteractor
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.ObserveFilterInteractor
import uk.co.lorrolio.telriro.homepage.domain.GetHomepageLocationInteractor
import uk.co.lorrolio.telriro.payments.impl.data.interactor.ParamsInteractor
import uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentsRepoImpl
import uk.co.lorrolio.telriro.payments.impl.data.repository.RemotePaymentAppConfigRepoImpl
import uk.co.lorrolio.telriro.payments.impl.domain.entity.PaymentLinkAction
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.PaymentRepoHolder
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.RemotePaymentAppConfigHolder
import uk.co.lorrolio.telriro.payments.impl.presentation.filters.PaymentsFilterInteractor
import uk.co.lorrolio.telriro.payments.impl.presentation.filters.mapper.PaymentsFilterMapper

/**
 * J63: tapping a paid link's row in the payments list tracks the transaction view and opens the details
 * summary of the transaction behind it (the link's id) at the list's location, in the Transactions tab's graph;
 * J57: a reset filter lists the list's own location again; J62: an unpaid link is voided from its row's actions.
 */
@RunWith(RobolectricTestRunner::class)
class PaidPaymentLinkTransactionTest : StandInBase() {
    /**
     * These resources feed both the DateFormatter and the TransactionMapper built below.
     */
    private val resources = context.resources
    // as the app's start sets it up: the list's view model reads its flags (branding) with the location's config
    private val flags = LDClient.init(
        context,
        LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Disabled).build(),
        LDContext.builder(ContextKind.DEFAULT, "anonymous").anonymous(true).build(),
    ).get()
    /**
     * The proxy's handler returns true for every method call, so each AppConfig check made by the
     * mapper and the view model answers true.
     */
    private val allowAll = Proxy.newProxyInstance(AppConfig::class.java.classLoader, arrayOf(AppConfig::class.java)) { _, _, _ -> true } as AppConfig
    /**
     * One repository instance backs the view model's three holders, the filter interactor and the
     * tests' own getPayments calls, so all of them read the same backend data.
     */
    private val payments = PaymentsRepoImpl(
        apolloClient, TransactionMapper(DateFormatter(resources, LocalDateTimes), y_2(), allowAll, resources), ParamsInteractor(null, null, null, null), y_2(), FeatureFlags,
    )

    /**
     * JUnit creates a new instance for each test, so the LDClient opened in each instance's flags
     * initializer is closed here after that test.
     */
    @After
    fun closeFlags() = flags.close()

    /**
     * The same draft repository is handed to values and to ObserveFilterInteractor, so both work
     * on one set of drafts.
     */
    private val drafts = FilterValuesDraftRepositoryImpl()
    /**
     * Tests write this repository's "PaymentsFilter" flow to change the list's filters without
     * going through the filter screen.
     */
    private val values = FilterValuesRepositoryImpl(C_2(), drafts)
    /**
     * Supplies no filter fields for the "PaymentsFilter" key, so the list's filtering rests only
     * on the values written into values.
     */
    private val noFields = object : SuspendAction<List<FilterConfig>> { override suspend fun createFilterFields() = emptyList<FilterConfig>() }

    /** The payments list opened for loc-1, as the view model factory joins it (SwitchingProvider). */
    private fun listViewModel(): PaymentsListViewModel {
        // The filter counts observe the same values and drafts that the filter interactor uses.
        val counts = FilterCountInteractor(ObserveFilterInteractor(
            FilterFieldsRepositoryImpl(ImmutableMap.of("PaymentsFilter", noFields), C_2(), E1_2()), values, drafts, E_2(C_2(13), 24), DispatcherProvider(),
        ))
        // The SavedStateHandle entry location_id_payment_link = loc-1 fixes the list's own
        // location, which the reset-filter test expects to see again after clearing.
        return PaymentsListViewModel(
            PaymentsSource(PaymentRepoHolder(payments)),
            PaymentRepoHolder(payments),
            PaymentRepoHolder(payments),
            PaymentsFilterInteractor(PaymentsFilterMapper(DateRangeProvider(), counts, config.locations, payments, LocalDateTimes), values, payments),
            RudderAnalyticsClient(context, "key"),
            DispatcherProvider(),
            config.flow,
            RemotePaymentAppConfigHolder(RemotePaymentAppConfigRepoImpl(apolloClient, RemotePaymentAppConfigDao(60_000))),
            Any(),
            Any(),
            allowAll,
            b_2(false),
            SavedStateHandle(mapOf("location_id_payment_link" to "loc-1")),
            GetHomepageLocationInteractor(config.locations, PaymentMapper(2), ValueHolder()),
            FeatureFlags,
        )
    }

    /**
     * J57: the list for loc-1 (a business with two locations) lists loc-2's payments once loc-2 is chosen in its
     * filter, and its own location's again once the filters are reset.
     */
    @Test
    fun resetFiltersListsTheListsLocationAgain() {
        select("cust-1")
        val viewModel = listViewModel()
        // Collecting payments in the view model's scope keeps the list's flow running, so changes
        // to the paging source's query can be observed.
        viewModel.viewModelScope.launch { viewModel.payments.collect {} }
        // The query starts as the list's own location, loc-1, taken from the SavedStateHandle.
        awaitOnMain { viewModel.paymentsSource.query.takeIf { it == "loc-1" } }
        // Setting payment_location to loc-2 stands for choosing the business's second location in
        // the filter.
        values.getOrCreateFlow("PaymentsFilter").value = setOf(CommonFieldValue("payment_location", setOf("loc-2")))
        awaitOnMain { viewModel.paymentsSource.query.takeIf { it == "loc-2" } }
        viewModel.onClickedClearFilters()
        // The wait ends on any query other than loc-2, so a wrong location fails this assertion
        // instead of leaving the wait running; a query of loc-1 passes.
        assertEquals("loc-1", awaitOnMain { viewModel.paymentsSource.query.takeIf { it != "loc-2" } })
    }

    @Test
    fun paidLinkRowOpensItsTransaction() {
        select("cust-1")
        val viewModel = listViewModel()
        // ifBlank turns an empty locationId into null, so the wait ends once the view model holds
        // a location, which the opened event carries as its second value.
        awaitOnMain { viewModel.locationId.value.ifBlank { null } }
        // Reads loc-1's payments straight from the repository; single fails unless exactly one
        // payment has the id pi-0001.
        val paid = (runBlocking { payments.getPayments("", "loc-1") } as SuccessResult).data.payments.single { it.id == "pi-0001" }
        assertEquals(LinkStatus.Paid, paid.status)
        val messages = RudderClient.b.messages
        // Counting the messages already recorded lets the wait below look only at events sent
        // after the click.
        val before = messages.size

        viewModel.onPaymentLinkClicked(paid)

        // The cast throws if the click produced any other kind of event.
        val event = viewModel.paymentLinkEvents.value as OpenPaymentLinkTransaction
        assertEquals(OpenPaymentLinkTransaction("pi-0001", "loc-1"), event)
        // Passes only once a transactionDetailsSummary message appears among those recorded after
        // the count taken before the click.
        awaitOnMain { messages.drop(before).firstOrNull { it.eventName == "transactionDetailsSummary" } }
        // as the list's fragment navigates on the event
        val navController = NavHostController(context).apply {
            // Plain navigators registered under the names fragment and dialog let navigation_home
            // inflate and navigate without creating any fragment or dialog.
            navigatorProvider.addNavigator("fragment", OpenedScreens("fragment"))
            navigatorProvider.addNavigator("dialog", OpenedScreens("dialog"))
            setGraph(R.navigation.navigation_home)
            // Opening the list first puts it on the back stack, which the last assertion expects
            // to find under the summary.
            navigate(R.id.paymentLinkListFragment)
            // The event's values, pi-0001 and loc-1, are passed in the order transaction id,
            // location id.
            openPaymentLinkTransaction(event.transactionId, event.locationId)
        }
        val summary = navController.currentBackStackEntry!!
        assertEquals(R.id.transactionDetailsSummaryFragment, summary.destination.id)
        // The transaction id and the location reach the summary as its KEY_TRANSACTION_ID and
        // KEY_LOCATION_ID arguments.
        assertEquals("pi-0001", summary.arguments!!.getString("KEY_TRANSACTION_ID"))
        assertEquals("loc-1", summary.arguments!!.getString("KEY_LOCATION_ID"))
        // back leads to the list
        assertEquals(R.id.paymentLinkListFragment, navController.previousBackStackEntry!!.destination.id)
    }

    /** J62: an unpaid link's row opens its actions; Void, once confirmed, cancels the link at the backend and the list holds it void. */
    @Test
    fun unpaidLinkIsVoidedFromItsActions() {
        select("cust-1")
        val viewModel = listViewModel()
        // The wait ends only when uiState is present with canCreatePaymentLink true, so the list
        // is loaded before the click.
        awaitOnMain { viewModel.uiState.value?.takeIf { it.canCreatePaymentLink } }
        val unpaid = (runBlocking { payments.getPayments("", "loc-1") } as SuccessResult).data.payments.single { it.id == "pi-0002" }

        // For an unpaid link the click's result is read from uiState's selectedPaymentLink, which
        // the !! below requires to be set.
        viewModel.onPaymentLinkClicked(unpaid)
        val selected = viewModel.uiState.value!!.selectedPaymentLink!!
        assertTrue(PaymentLinkAction.VOID in selected.getAvailableActions())
        // Choosing VOID is followed by a wait until showConfirmation turns true, before the
        // confirm action is run.
        viewModel.onPaymentLinkActionClicked(selected, PaymentLinkAction.VOID)
        awaitOnMain { viewModel.uiState.value?.takeIf { it.showConfirmation } }
        // Runs the void confirmation action on the selected link through the same view model.
        VoidPaymentConfirmAction(viewModel).invoke(selected)

        // The wait ends on either the link's new status or an error, so a failed void stops
        // waiting and the next assertion reports the error.
        awaitOnMain { viewModel.paymentLinkStatuses.value["pi-0002"] ?: viewModel.uiState.value?.error }
        assertNull(viewModel.uiState.value!!.error)
        assertEquals(LinkStatus.Voided, viewModel.paymentLinkStatuses.value["pi-0002"])
        // The backend store's record for pi-0002 must read Void as well, not only the view model's
        // status map.
        assertEquals("Void", store.find("payments", "paymentIntentId", "pi-0002")["status"])
    }

    /** A refresh of the payments list loads it again instead of failing. */
    @Test
    fun aRefreshLoadsTheListAgain() {
        select("cust-1")
        val viewModel = listViewModel()
        // Each PagingData the view model emits is kept here, so a refresh shows up as one more
        // entry.
        val generations = mutableListOf<PagingData<PaymentLinkEntity>>()
        // The presenter ignores presentation events; it only drives loading so that snapshot and
        // refresh work with no list on screen.
        val presenter = object : PagingDataPresenter<PaymentLinkEntity>(EmptyCoroutineContext) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<PaymentLinkEntity>) = Unit
        }
        // collectLatest stops the presenter's collection of an older PagingData as soon as a newer
        // one arrives.
        viewModel.viewModelScope.launch { viewModel.pagingPayments.collectLatest { generations += it; presenter.collectFrom(it) } }
        // Waits until the first page holds at least one payment.
        awaitOnMain { presenter.snapshot().items.ifEmpty { null } }
        val before = generations.size
        presenter.refresh()
        // An entry at index before means the refresh produced a new PagingData after the first
        // one.
        awaitOnMain { generations.getOrNull(before) }
    }

    /** Screens are only recorded as opened: the test checks where the navigation leads. */
    private class OpenedScreens(private val name: String) : Navigator<NavDestination>() {
        /**
         * Each destination is a bare NavDestination under this navigator's name, so nothing is
         * drawn.
         */
        override fun createDestination() = NavDestination(name)
    }
}
