/*
 * Tests DorvoNexOrdersReturnsViewModel, which viewModel() wires from the orders and returns
 * repositories, their interactors and their count interactors, over a GraphQL backend served from
 * a seeded Store. Both filter keys, "terminal_order" and "terminal_return_filter", get a source
 * with no fields, so the lists come back unfiltered. The view model loads with no further call, so
 * tests that need changed data edit backend.store before calling viewModel(). State is read from
 * stateLiveData through awaitOnMain. Two tests render DorvoNexOrdersReturnsScreen, one to check a
 * tap on an order and one to check the screen-view analytics event.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.datetime.LocalDateTimes
import app.preferences.AppPreferences
import app.ui.labels.LabelMapper
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.E_2
import com.google.android.gms.measurement.internal.y_2
import com.google.android.gms.measurement.internal.z_2
import com.google.common.collect.ImmutableMap
import dateformat.DateFormatter
import dispatchers.DispatcherProvider
import filter.config.FilterConfig
import filter.config.SuspendAction
import formatter.PathBuffer
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.MutableLiveData
import com.ui.dojo.theme.DojoTheme
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigFixture
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.mapper.MapperCompanionHolder
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.mapper.TerminalReturnsFilterMapper
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.TerminalOrdersRepoImpl
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.TerminalReturnsRepoImpl
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.ObserveTerminalOrdersInteractor
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.ObserveTerminalReturnsInteractor
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.TerminalActiveOrdersCountInteractor
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.TerminalActiveReturnsCountInteractor
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.repository.Persister
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterFieldsRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesDraftRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.FilterCountInteractor
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.ObserveFilterInteractor

/** J88: the merchant opens card machine orders and returns and sees the business's orders and its return. */
@RunWith(RobolectricTestRunner::class)
class DorvoNexOrdersReturnsViewModelTest {
    /**
     * Each test instance gets its own seeded backend and client, closed after the test.
     */
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun merchantSeesTheOrdersAndReturns() = runBlocking {
        val viewModel = viewModel()
        // Waits for both lists to be filled, since orders and returns come from separate
        // interactors and either may arrive first.
        val state = awaitOnMain { viewModel.stateLiveData.value?.takeIf { it.orders.isNotEmpty() && it.returns.isNotEmpty() } }
        assertNull(state.error)
        // Compared as a set, so the order of the list does not matter.
        assertEquals(setOf("ord-1001", "ord-0950"), state.orders.map { it.orderId }.toSet())
        // The single seeded return, by its return id.
        assertEquals(listOf("ret-0001-1"), state.returns.map { it.returnId })
    }

    // J88: an order dispatched with no dispatch date yet shows its status alone, not "null" for the date.
    @Test
    fun orderWithoutItsStatusDateShowsItsStatusAlone() {
        // Clears the dispatch date inside the nested orderState map of the seeded order, in place,
        // so the backend serves ord-1001 with a null date. The cast is unchecked because the store
        // holds untyped values.
        @Suppress("UNCHECKED_CAST")
        (backend.store.find("orders", "orderId", "ord-1001")["orderState"] as MutableMap<String, Any?>)["dispatchedDate"] = null
        val viewModel = viewModel()
        val state = awaitOnMain { viewModel.stateLiveData.value?.takeIf { it.orders.isNotEmpty() } }
        // The last line of the body must equal the bare dispatched label, with nothing after it
        // for the missing date.
        val body = state.orders.first { it.orderId == "ord-1001" }.body
        assertEquals(context.getString(uk.co.lorrolio.telriro.R.string.global_card_machine_order_status_dispatched), body.lines().last())
    }

    // J88, J90: a returns search the backend fails ends the loading with its error (shown once), not an endless wait.
    @Test
    fun failedSearchShowsItsError() {
        // Added before the view model loads, this return has only customer and location ids; the
        // test then waits for an error state.
        backend.store.collection("returns").add(mutableMapOf("customerId" to "cust-1", "locationId" to "loc-1"))
        val viewModel = viewModel()
        val state = awaitOnMain { viewModel.stateLiveData.value?.takeIf { it.error != null } }
        // Loading must be off once the error is set.
        assertEquals(false, state.isLoading)
    }

    // J88: on the orders and returns screen, a tap on an order hands its detail on to the fragment.
    @Test
    fun merchantOpensAnOrderFromTheScreen() {
        val viewModel = viewModel()
        // Records every event the screen hands to its callback.
        val events = mutableListOf<Any?>()
        compose.setContent {
            DojoTheme { DorvoNexOrdersReturnsScreen(viewModel, { events += it }, MutableLiveData()) }
        }
        val state = awaitOnMain { viewModel.stateLiveData.value?.takeIf { it.orders.isNotEmpty() } }
        // Finds the row by the title the state gives the order, so the test does not depend on how
        // titles are built.
        compose.onNodeWithText(state.orders.first { it.orderId == "ord-1001" }.title).performClick()
        compose.waitForIdle()
        // Exactly one event, GoToOrderDetail for the tapped order; any extra event fails the
        // equality.
        assertEquals(listOf(GoToOrderDetail("ord-1001")), events)
    }

    // J88: the orders and returns screen reports its screen view as it starts taking the view model's events.
    @Test
    fun screenReportsItsView() {
        val viewModel = viewModel()
        compose.setContent { DojoTheme { DorvoNexOrdersReturnsScreen(viewModel, {}, MutableLiveData()) } }
        // The recorded messages are read under a lock on the list itself on each try, while the
        // screen may still be adding to it.
        val tracked = com.rudderstack.android.sdk.core.RudderClient.b.messages
        // Waits for a message of type "screen" named "ordersAndReturns"; there is no assert, so
        // the test passes when this wait returns.
        awaitOnMain { synchronized(tracked) { tracked.firstOrNull { it.type == "screen" && it.eventName == "ordersAndReturns" } } }
    }

    private fun viewModel(): DorvoNexOrdersReturnsViewModel = runBlocking {
        // Set before customersRepoOf and the interactors read the selected customer.
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        val customers = customersRepoOf(apolloClient, preferences)
        val locations = AppConfigFixture(apolloClient, backend.url() + "rest/", context, preferences, customers).locations
        // No filter fields and no selections: the lists are unfiltered.
        val noFilters = object : SuspendAction<List<FilterConfig>> {
            override suspend fun createFilterFields(): List<FilterConfig> = emptyList()
        }
        val drafts = FilterValuesDraftRepositoryImpl()
        // One values repository goes into ObserveFilterInteractor and into both mappers below, so
        // all of them read the same saved values.
        val values = FilterValuesRepositoryImpl(C_2(), drafts)
        val filterCount = FilterCountInteractor(
            ObserveFilterInteractor(
                FilterFieldsRepositoryImpl(ImmutableMap.of("terminal_order", noFilters, "terminal_return_filter", noFilters), C_2(), E1_2()),
                values, drafts, E_2(), DispatcherProvider(),
            )
        )
        // As switching provider 25 joins it, over the orders repository of binding 59.
        val ordersRepo = TerminalOrdersRepoImpl(apolloClient, y_2(20), filterCount)
        val returnsRepo = TerminalReturnsRepoImpl(apolloClient, MapperCompanionHolder())
        val ordersMapper = h(null, 0, values)
        // The returns mapper gets a TerminalReturnsFilterMapper over the filter count, where the
        // orders mapper gets null.
        val returnsMapper = h(TerminalReturnsFilterMapper(filterCount), 0, values)
        // The two mapper instances given to the interactors are passed again at the end, so the
        // view model and the interactors share them.
        DorvoNexOrdersReturnsViewModel(
            z_2(20),
            ObserveTerminalOrdersInteractor(ordersRepo, customers, locations, ordersMapper),
            LabelMapper(context.resources),
            TerminalActiveOrdersCountInteractor(ordersRepo, customers, locations),
            ObserveTerminalReturnsInteractor(customers, locations, returnsRepo, returnsMapper),
            PathBuffer(DateFormatter(context.resources, LocalDateTimes)),
            TerminalActiveReturnsCountInteractor(returnsRepo, customers, locations),
            E1_2(),
            RudderAnalyticsClient(context, "key"),
            context.resources,
            ordersMapper,
            returnsMapper,
        )
    }
}
