package uk.co.lorrolio.telriro.appconfig.impl.domain.interactor

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import com.apollographql.apollo3.ApolloClient
import dispatchers.DispatcherProvider
import featureavailability.isBusinessFundingEnabled
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf

/**
 * J09: switching business reloads the app config for the user's role there: Business funding, offered to the Admin of
 * Cafe Liffey Ltd (its lead eligible), is no longer offered once Northside Barbers, where the user is a Manager, is picked.
 */
@RunWith(RobolectricTestRunner::class)
class AppConfigSwitchTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val customers = customersRepoOf(apolloClient, preferences)
    private val config = AppConfigFixture(apolloClient, backend.url() + "rest/", context, preferences, customers)

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun switchedBusinessFollowsTheRoleThere() = runBlocking {
        backend.store.find("fundingStates", "customerId", "cust-3").putAll(mapOf("status" to "Eligible", "amount" to 5000.0,
            "businessFundingUrl" to "${backend.url()}funding/cust-3", "leadId" to null))
        val all = customers.getCustomers(true).getOrNull()!!
        customers.selectCustomer(all.single { it.id == "cust-3" }) {}
        RefreshAppConfigInteractorImpl(config.manager, DispatcherProvider()).start()
        assertEquals(true, config.manager.isBusinessFundingEnabled())
        customers.selectCustomer(all.single { it.id == "cust-2" }) {}
        RefreshAppConfigInteractorImpl(config.manager, DispatcherProvider()).start()
        assertEquals(false, config.manager.isBusinessFundingEnabled())
    }
}
