/*
 * Builds DorvoNexOrderDetailViewModel over the repositories, interactors and filter chain, all
 * talking to a GraphQL backend served from a seeded Store, and checks what it publishes for order
 * ord-1001. The order id reaches the view model only through its SavedStateHandle, and the
 * selected customer only through preferences. viewModel() sets both before anything loads. One
 * test reads the state flow once loading ends; the other renders OrderDetailsScreen in the compose
 * rule and looks for the tracking number on screen.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.E_2
import com.google.android.gms.measurement.internal.y_2
import com.google.common.collect.ImmutableMap
import com.google.common.reflect.x_2
import com.google.firebase.perf.FirebasePerformance
import dispatchers.DispatcherProvider
import filter.config.FilterConfig
import filter.config.SuspendAction
import graphqlsupport.GraphqlDataSource
import locationsdb.LocationsDao
import org.junit.After
import org.junit.Rule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.ui.dojo.theme.DojoTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.factory.TerminalOrdersFilterFactory
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.TerminalOrdersRepoImpl
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.GetIxtaVelInteractor
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.data.repository.filter.factory.LocationFilterFieldFactory
import uk.co.lorrolio.telriro.data.repository.locations.LocationsRepoImpl
import uk.co.lorrolio.telriro.data.repository.locations.SelectableLocationsListGatewayImpl
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor
import uk.co.lorrolio.telriro.domain.repository.Persister
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterFieldsRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesDraftRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.FilterCountInteractor
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.ObserveFilterInteractor

/** J89: an order's details screen shows the order fetched from the backend (title, status, details). */
@RunWith(RobolectricTestRunner::class)
class DorvoNexOrderDetailViewModelTest {
    /**
     * Made anew for each test instance, so every test has its own backend and client. The
     * customers repository reads the selected customer from these preferences.
     */
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val customers = customersRepoOf(apolloClient, preferences)

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    /**
     * Only the screen test uses the rule; the view-model test never sets content.
     */
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun orderDetailsShowTheDispatchedOrder() {
        val viewModel = viewModel()
        // Waits until the state is non-null and no longer loading, so the assertions see the
        // fetched order rather than the first loading state.
        val state = awaitOnMain { viewModel.stateFlow.value?.takeUnless { it.isLoading } }
        assertNull(state.error)
        // The title is the delivery address, formatted as street, city and post code.
        assertEquals("40 Princess Victoria Street, Bristol BS8 4BZ", state.toolBarTitle)
        // The status text and the tracking id both come from the order state of the dispatched
        // seeded order.
        assertEquals(listOf("Dispatched", "PL123456789GB"), listOf(state.orderState!!.statusString, state.orderState!!.trackingId))
        // The details are checked as text in their toString, so each value only has to appear
        // somewhere. Each expected value is also the message of its failing assert.
        val shown = state.orderDetails.toString()
        listOf("Go 2", "Sam Taylor", "ord-1001", "Harbour Coffee Clifton").forEach { assertTrue(it, shown.contains(it)) }
    }

    // J89: the orders graph's orderDetail/{orderId} destination draws the order with its parcel's tracking number.
    @Test
    fun orderDetailsScreenShowsTheTrackingNumber() {
        val viewModel = viewModel()
        // Content is set before the state has loaded, so the screen has to redraw when the flow
        // updates.
        compose.setContent { DojoTheme { OrderDetailsScreen(viewModel, {}, null) } }
        awaitOnMain { viewModel.stateFlow.value?.takeUnless { it.isLoading } }
        // Lets composition catch up with the loaded state before the node search.
        compose.waitForIdle()
        compose.onNodeWithText("PL123456789GB").assertExists()
    }

    private fun viewModel(): DorvoNexOrderDetailViewModel {
        // Set before the interactors below read the selected customer.
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        // As SwitchingProvider branches 22 and 23 and ApplicationComponent bindings 27, 36, 37, 54 and 59 build them.
        val dataSource = GraphqlDataSource().also { it.apolloClient = apolloClient }
        // One locations interactor feeds both the location filter field and GetIxtaVelInteractor.
        val locations = GetSelectableLocationsInteractor(
            LocationsRepoImpl(customers, SelectableLocationsListGatewayImpl(apolloClient, C_2(E_2(23))), dataSource, LocationsDao()),
        )
        // Unlike the orders list tests, this gives the "terminal_order" key the fields of
        // TerminalOrdersFilterFactory, which include the status field the filter test picks from.
        val orderFilters: SuspendAction<List<FilterConfig>> =
            TerminalOrdersFilterFactory(context.resources, LocationFilterFieldFactory(context.resources, locations))
        // The same drafts instance goes to the values repository and to ObserveFilterInteractor.
        val drafts = FilterValuesDraftRepositoryImpl()
        val filters = FilterCountInteractor(
            ObserveFilterInteractor(
                FilterFieldsRepositoryImpl(ImmutableMap.of("terminal_order", orderFilters), C_2(13), E1_2(FirebasePerformance.getInstance())),
                FilterValuesRepositoryImpl(C_2(13), drafts), drafts, E_2(C_2(13), 24), DispatcherProvider(),
            ),
        )
        // Joins the orders repository with the customers and the locations; the order id is not
        // passed here but to the view model.
        val interactor = GetIxtaVelInteractor(TerminalOrdersRepoImpl(apolloClient, y_2(20), filters), customers, DispatcherProvider(), locations)
        // The view model learns which order to show only from the "orderId" entry of the
        // SavedStateHandle.
        return DorvoNexOrderDetailViewModel(
            interactor, x_2(), context.resources, RudderAnalyticsClient(context, "key"),
            E1_2(FirebasePerformance.getInstance()), SavedStateHandle(mapOf("orderId" to "ord-1001")),
        )
    }
}
