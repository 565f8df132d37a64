/*
 * Selects cust-1 through a customers repository over the seeded backend and shared preferences,
 * then builds the Insights view model with ViewModelFactories. It triggers the view model's access
 * action and checks the path of the URL in the OpenWeb event. Only the path is compared, so the
 * host and query are not checked.
 */
package uk.co.lorrolio.telriro.insights.impl.presentation

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.internal.measurement.E1_2
import factories.ViewModelFactories
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.links.LinksRepoImpl
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf

/** J16: Tools -> Insights: the screen's action opens the Insights page of the selected business's market. */
@RunWith(RobolectricTestRunner::class)
class InsightsViewModelTest {
    /**
     * Each test instance starts its own backend from the seeded store, and stop closes it after
     * the test.
     */
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The preferences are backed by the "test" shared preferences file, which the customers
     * repository uses to keep the selection.
     */
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))

    @After
    fun stop() {
        // The client is closed before the backend it talks to.
        apolloClient.close()
        backend.close()
    }

    @Test
    fun accessInsightsOpensTheMarketsInsightsPage() {
        val customers = customersRepoOf(apolloClient, preferences)
        // The selection finishes before the links helper and the view model are built, so the
        // Insights link is resolved for cust-1; the callback passed here does nothing.
        runBlocking { customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {} }
        // As SwitchingProvider branch 52 builds it, over the links helper (ApplicationComponent.screenHelperOf).
        val links = E1_2(LinksRepoImpl(apolloClient), customers)
        // The view model also gets an analytics client built with the key "key".
        val viewModel = ViewModelFactories.createInsightsViewModel(links, RudderAnalyticsClient(context, "key"))
        // The click leads to an event rather than a return value, which is read below.
        viewModel.onAccessInsightsClicked()
        // The cast gives null until the event is an OpenWeb, so the check waits for it.
        val event = awaitOnMain { viewModel.openWebEvents.value as? InsightsNavigationEvent.OpenWeb }
        // The "gb" path segment is the market of cust-1 in the seeded data.
        assertEquals("/pages/gb/Insights", URI(event.url).path)
    }
}
