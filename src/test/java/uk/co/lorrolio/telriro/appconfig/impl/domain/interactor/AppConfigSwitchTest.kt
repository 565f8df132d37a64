package uk.co.lorrolio.telriro.appconfig.impl.domain.interactor

import dispatchers.DispatcherProvider
import featureavailability.isBusinessFundingEnabled
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull

/**
 * J09: switching business reloads the app config for the user's role there: Business funding, offered to the Admin of
 * Cafe Liffey Ltd (its lead eligible), is no longer offered once Northside Barbers, where the user is a Manager, is picked.
 */
@RunWith(RobolectricTestRunner::class)
class AppConfigSwitchTest : StandInBase() {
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
