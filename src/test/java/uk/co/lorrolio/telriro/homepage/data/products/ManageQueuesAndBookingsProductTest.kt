package uk.co.lorrolio.telriro.homepage.data.products

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.data.sync.ProductsPreLoadData
import app.featureflags.FeatureFlags
import app.preferences.AppPreferences
import com.apollographql.apollo3.ApolloClient
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import dispatchers.DispatcherProvider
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
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.featureflags.FeatureFlag

/**
 * J13: with the bookings flag on, Home's Queues & bookings tile shows for a business eligible for queues and bookings
 * (Harbour Coffee Ltd, in the UK) as Home first lists its products, before Tools has asked about that business, and
 * not for one that is not (Cafe Liffey Ltd, in Ireland).
 */
@RunWith(RobolectricTestRunner::class)
class ManageQueuesAndBookingsProductTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val customers = customersRepoOf(apolloClient, preferences)
    private val config = AppConfigFixture(apolloClient, backend.url() + "rest/", context, preferences, customers)

    @After
    fun stop() {
        LDClient.LOCAL_FLAGS.clear()
        apolloClient.close()
        backend.close()
    }

    @Test
    fun tileFollowsTheBusinessEligibility() = runBlocking {
        LDClient.init(context, LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Disabled).build(),
            LDContext.builder(ContextKind.DEFAULT, "anonymous").anonymous(true).build()).get()
        LDClient.LOCAL_FLAGS[FeatureFlag.QUEUES_BOOKINGS.key] = LDValue.of(true)
        val all = customers.getCustomers(true).getOrNull()!!
        for ((customer, shown) in listOf("cust-1" to true, "cust-3" to false)) {
            customers.selectCustomer(all.single { it.id == customer }) {}
            RefreshAppConfigInteractorImpl(config.manager, DispatcherProvider()).start()
            assertEquals(customer, shown, ManageQueuesAndBookingsProduct(config.manager, FeatureFlags).isEnabled(ProductsPreLoadData(listOf())))
        }
    }
}
