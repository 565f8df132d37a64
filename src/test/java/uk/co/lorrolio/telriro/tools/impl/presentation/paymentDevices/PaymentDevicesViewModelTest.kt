/*
 * Exercises PaymentDevicesViewModel against a seeded backend, with config flow, locations, manager
 * and customers repository all taken from one AppConfigFixture. The first test selects cust-1,
 * starts the app config refresh, calls onResume and waits for the item list. The second calls
 * onResume twice and counts viewModelScope's active child jobs. The third runs the tap-to-pay
 * choice through ActionRunnable and reads the events a RecordingTracker captured.
 */
package uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import dispatchers.DispatcherProvider
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigFixture
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.RefreshAppConfigInteractorImpl
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.interactor.privedex.HasAnyDorvoNexInLocationsInteractor

/** J15: an owner whose locations have card machines is offered both device types, card machines and tap-to-pay. */
@RunWith(RobolectricTestRunner::class)
class PaymentDevicesViewModelTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    /**
     * The fixture gets the backend url with rest/ appended, while the Apollo client uses
     * local/graphql; tests read the customers repository back as config.customersRepo.
     */
    private val config = AppConfigFixture(apolloClient, backend.url() + "rest/", context, preferences, customersRepoOf(apolloClient, preferences))

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun ownerChoosesCardMachinesOrTapToPay() = runBlocking {
        val customers = config.customersRepo
        customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {}
        // Started only after the customer is selected, so the refresh runs for cust-1.
        RefreshAppConfigInteractorImpl(config.manager, DispatcherProvider()).start()

        val viewModel = PaymentDevicesViewModel(config.flow, HasAnyDorvoNexInLocationsInteractor(config.locations), RudderAnalyticsClient(context, "key"), config.manager)
        viewModel.onResume()
        // Card machines must come before tap to pay; a null or empty items list becomes null, so
        // the wait continues until items are published.
        assertEquals(listOf(DevicesItem.CARD_MACHINES, DevicesItem.TAP_TO_PAY_DEVICES), awaitOnMain { viewModel.state.items?.ifEmpty { null } })
    }

    /** J15: coming back to the screen again leaves one config collector, not one more per visit. */
    @Test
    fun resumingAgainKeepsOneCollector() = runBlocking {
        val customers = config.customersRepo
        customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {}
        val viewModel = PaymentDevicesViewModel(config.flow, HasAnyDorvoNexInLocationsInteractor(config.locations), RudderAnalyticsClient(context, "key"), config.manager)
        viewModel.onResume()
        // The second onResume must not add a collector beside the first.
        viewModel.onResume()
        // Only active children are counted, so jobs that finished or were cancelled do not count
        // toward the expected 1.
        assertEquals(1, viewModel.viewModelScope.coroutineContext.job.children.count { it.isActive })
    }

    /** N07: choosing tap to pay reaches analytics as its selection, as choosing card machines does (selectedPriveDex). */
    @Test
    fun tapToPayChoiceIsTracked() {
        val tracker = com.altalix.analytics.RecordingTracker()
        val viewModel = PaymentDevicesViewModel(config.flow, HasAnyDorvoNexInLocationsInteractor(config.locations), tracker, config.manager)
        // ActionRunnable is invoked directly; no customer is selected, since only the tracked
        // event is checked.
        uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.ActionRunnable(viewModel, -1, DevicesItem.TAP_TO_PAY_DEVICES)()
        // The list must equal exactly one entry, so any extra event recorded by the choice fails
        // the test.
        assertEquals(listOf("paymentDevices/selectedTapToPayDevices"), tracker.events.map { "${it.category}/${it.action}" })
    }
}
