package uk.co.lorrolio.telriro.homepage.data.products

import app.data.sync.ProductsPreLoadData
import app.featureflags.FeatureFlags
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import dispatchers.DispatcherProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.RefreshAppConfigInteractorImpl
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.StandInBase
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.featureflags.FeatureFlag

/**
 * J13: with the bookings flag on, Home's Queues & bookings tile shows for a business eligible for queues and bookings
 * (Harbour Coffee Ltd, in the UK) as Home first lists its products, before Tools has asked about that business, and
 * not for one that is not (Cafe Liffey Ltd, in Ireland).
 */
@RunWith(RobolectricTestRunner::class)
class ManageQueuesAndBookingsProductTest : StandInBase() {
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
