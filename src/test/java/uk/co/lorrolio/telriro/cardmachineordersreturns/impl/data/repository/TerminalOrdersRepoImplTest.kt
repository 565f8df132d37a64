/*
 * Checks what TerminalOrdersRepoImpl maps from the seeded orders query, first unfiltered and then
 * narrowed by status. The repository needs a FilterCountInteractor, so the test builds the filter
 * chain with a source for the "terminal_order" key that yields no fields. That leaves nothing
 * selected and keeps the count at zero. Each search takes the first emission of
 * getIxtaVelSearchEntity for cust-1 and unwraps it with getOrNull, so a failed state fails the
 * test at the !!.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository

import app.order.model.IxtaVelFilter
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.E_2
import com.google.android.gms.measurement.internal.y_2
import com.google.common.collect.ImmutableMap
import dispatchers.DispatcherProvider
import filter.config.FilterConfig
import filter.config.SuspendAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.IxtaVelStatus
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterFieldsRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesDraftRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.FilterCountInteractor
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.ObserveFilterInteractor

/** J88: the merchant tracks the business's card machine orders: each order's state, machines and parcel tracking. */
@RunWith(RobolectricTestRunner::class)
class TerminalOrdersRepoImplTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun ordersOfTheBusinessShowStateMachinesAndTracking() {
        // Supplies no filter fields, so no saved selection can add to the filter count.
        val noOrderFilters = object : SuspendAction<List<FilterConfig>> {
            override suspend fun createFilterFields(): List<FilterConfig> = emptyList()
        }
        // One drafts repository goes both to FilterValuesRepositoryImpl and to
        // ObserveFilterInteractor, so both work on the same drafts.
        val drafts = FilterValuesDraftRepositoryImpl()
        val filterCount = FilterCountInteractor(
            ObserveFilterInteractor(
                FilterFieldsRepositoryImpl(ImmutableMap.of("terminal_order", noOrderFilters), C_2(), E1_2()),
                FilterValuesRepositoryImpl(C_2(), drafts), drafts, E_2(), DispatcherProvider()
            )
        )
        // as the app's binding 59 joins it
        val repository = TerminalOrdersRepoImpl(apolloClient, y_2(20), filterCount)

        // runBlocking waits for the first emission only; getOrNull()!! fails the test if that
        // emission is not a success.
        val search = runBlocking { repository.getIxtaVelSearchEntity("cust-1", IxtaVelFilter(null, null)).first() }.getOrNull()!!

        // Keyed by order id, so each order is checked by its id whatever order the backend returns
        // them in.
        val orders = search.terminalOrders.associateBy { it.orderId }
        // Set equality: both seeded orders and no others.
        assertEquals(setOf("ord-1001", "ord-0950"), orders.keys)
        // ord-1001 is the dispatched order, with one machine, a tracking id and a delivery post
        // code.
        val onTheWay = orders.getValue("ord-1001")
        assertEquals(IxtaVelStatus.DISPATCHED, onTheWay.orderState.currentStatus)
        assertEquals(listOf("SN00041004"), onTheWay.priveDex.map { it.serialNumber })
        assertEquals("PL123456789GB", onTheWay.trackPackage.trackingId)
        assertEquals("BS8 4BZ", onTheWay.deliveryAddress.postCode)
        assertEquals(IxtaVelStatus.DELIVERED, orders.getValue("ord-0950").orderState.currentStatus)
        // Zero, because the only filter source yields no fields.
        assertEquals(0, search.filterCount)

        // This status set goes straight into the filter without the filter screens, and it leaves
        // only the delivered order.
        val delivered = runBlocking { repository.getIxtaVelSearchEntity("cust-1", IxtaVelFilter(null, setOf("DELIVERED"))).first() }.getOrNull()!!
        assertEquals(listOf("ord-0950"), delivered.terminalOrders.map { it.orderId })
    }
}
