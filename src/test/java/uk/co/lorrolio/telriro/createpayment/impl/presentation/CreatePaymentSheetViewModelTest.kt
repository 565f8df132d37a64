/*
 * Tests the "Take a payment" sheet's view model against the seeded backend in three ways. It
 * checks which of payment link, virtual terminal and pay-by-bank each location enables. It checks
 * that a sheet reopened after an error state loads its options. It checks that closing the sheet
 * sends a closedTakePayment event. pick drives the view model directly, while the two Compose
 * tests host the sheet composables z6_2.c and z6_2.b around the same instance. Each test instance
 * builds its own backend, Apollo client and view model, and stop closes the client before the
 * backend.
 */
package uk.co.lorrolio.telriro.createpayment.impl.presentation

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.rudderstack.android.sdk.core.RudderClient
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.b
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.internal.mlkit_vision_barcode.z6_2
import com.ui.dojo.theme.DojoTheme
import app.preferences.AppPreferences
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.C_2
import dispatchers.DispatcherProvider
import graphqlsupport.GraphqlDataSource
import kotlinx.coroutines.runBlocking
import local.RemotePaymentAppConfigDao
import location.LocationItem
import locationsdb.LocationsDao
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.SettingsRepository
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.locations.LocationsRepoImpl
import uk.co.lorrolio.telriro.data.repository.locations.SelectableLocationsListGatewayImpl
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor
import uk.co.lorrolio.telriro.payments.impl.data.repository.RemotePaymentAppConfigRepoImpl
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.RemotePaymentAppConfigHolder

/** J55 and J67: the "Take a payment" sheet offers payment links and the virtual terminal only where the picked location's remote-payment setup has them. */
@RunWith(RobolectricTestRunner::class)
class CreatePaymentSheetViewModelTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val customers = customersRepoOf(apolloClient, preferences)
    /**
     * The config holder and the location repository both reach the backend through the one
     * apolloClient.
     */
    private val viewModel = CreatePaymentSheetViewModel(
        RemotePaymentAppConfigHolder(RemotePaymentAppConfigRepoImpl(apolloClient, RemotePaymentAppConfigDao(60_000))),
        GetSelectableLocationsInteractor(
            LocationsRepoImpl(customers, SelectableLocationsListGatewayImpl(apolloClient, C_2()), GraphqlDataSource(), LocationsDao())
        ),
        SettingsRepository(null),
        DispatcherProvider(),
        RudderAnalyticsClient(context, "key"),
    )

    @get:Rule
    val compose = createComposeRule()

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    /**
     * Picks by calling enableButtonsByLocationWork with a LocationItem whose id and title are both
     * the id. It then waits for a LoadedState for that id, since a state for the previous location
     * may still be current.
     */
    private fun pick(locationId: String): LoadedState {
        runBlocking { viewModel.enableButtonsByLocationWork(LocationItem(locationId, locationId, null, true)) }
        return awaitOnMain { (viewModel.uiStateFlow.value as? LoadedState)?.takeIf { it.selectedLocation.id == locationId } }
    }

    @Test
    fun buttonsFollowThePickedLocation() {
        val quayside = pick("loc-1")
        // The flags are listed as payment link, virtual terminal, pay by bank: loc-1 offers the
        // first two.
        assertEquals(listOf(true, true, false), listOf(quayside.canCreatePaymentLink, quayside.canCreateVirtualTerminal, quayside.canPayByBank))
        val barbers = pick("loc-3")
        // loc-3 offers none of the three.
        assertEquals(listOf(false, false, false), listOf(barbers.canCreatePaymentLink, barbers.canCreateVirtualTerminal, barbers.canPayByBank))
        // The location picker's pick: the sheet loads that location's options from the account's locations.
        runBlocking { customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {} }
        // onLocationPicked takes only an id, so the customer selected just above must be in place
        // for the location to be found.
        viewModel.onLocationPicked("loc-2")
        val clifton = awaitOnMain { (viewModel.uiStateFlow.value as? LoadedState)?.takeIf { it.selectedLocation.id == "loc-2" } }
        // Unlike pick's LocationItem, this title comes from the backend's location.
        assertEquals("Harbour Coffee Clifton", clifton.selectedLocation.title)
        assertEquals(listOf(true, true, false), listOf(clifton.canCreatePaymentLink, clifton.canCreateVirtualTerminal, clifton.canPayByBank))
    }

    /** J55: the sheet opened again after an opening whose options failed to load (which closed it) loads its options. */
    @Test
    fun sheetOpenedAgainAfterAFailureLoads() {
        runBlocking { customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {} }
        // Setting ErrorState directly stands for the earlier opening whose options failed to load.
        viewModel.uiState.value = ErrorState
        val open = mutableStateOf(true)
        // The sheet is composed only while open is true, so a sheet that closes itself disappears.
        compose.setContent { DojoTheme { if (open.value) z6_2.c(open, { null }, null, "loc-2", viewModel) } }
        // The wait ends either when the sheet closes or when "Payment link" appears; the assertion
        // below tells the two apart.
        compose.waitUntil(10_000) { !open.value || compose.onAllNodesWithText("Payment link").fetchSemanticsNodes().isNotEmpty() }
        assertTrue("the sheet closed", open.value)
    }

    /** J55: closing the sheet (its scrim, like a swipe or back) tracks closedTakePayment under the list's category. */
    @Test
    fun dismissingTheSheetTracksTheClose() {
        runBlocking { customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {} }
        // The view model is stored under the key androidx's default ViewModelProvider uses, so a
        // lookup inside the sheet returns this instance instead of creating one.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore().apply { put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + CreatePaymentSheetViewModel::class.java.canonicalName, viewModel) }
        }
        val open = mutableStateOf(true)
        compose.setContent {
            // The navigation lambda throws, so any navigation from the sheet fails the test.
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { DojoTheme { z6_2.b(open, { error("no navigation") }, TrackingCategory.PAYMENTS, "loc-2") } }
        }
        // The sheet must show its options before it is closed.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Payment link").fetchSemanticsNodes().isNotEmpty() }
        val messages = RudderClient.b.messages
        // Only messages recorded after this count are searched for the close event.
        val before = messages.size
        compose.onNodeWithContentDescription("Close sheet").performSemanticsAction(SemanticsActions.OnClick)
        // The scrim click must set open to false before the event is looked for.
        compose.waitUntil(10_000) { !open.value }
        // The list is read under its own lock. The event matches if closedTakePayment appears in
        // its name or properties, and awaitOnMain fails the test if none arrives in time.
        awaitOnMain { synchronized(messages) { messages.drop(before).firstOrNull { "closedTakePayment" in "${it.eventName} ${it.properties}" } } }
    }
}
