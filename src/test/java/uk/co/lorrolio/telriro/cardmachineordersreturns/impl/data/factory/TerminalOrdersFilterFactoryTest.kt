package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.factory

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.order.model.IxtaVelFilter
import app.preferences.AppPreferences
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.E_2
import com.google.android.gms.measurement.internal.y_2
import com.google.common.collect.ImmutableMap
import dispatchers.DispatcherProvider
import download.DelegatingWrapper
import filter.config.selectedOptionIds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigFixture
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.TerminalOrdersRepoImpl
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.filter.factory.LocationFilterFieldFactory
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterFieldsRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesDraftRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.ApplyFilterInteractor
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.DateValidator
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.FilterCountInteractor
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.FilterDraftRepositoryHolder
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.GetFieldInteractor
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.GetFilterDefaultInteractor
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.ObserveFilterInteractor
import uk.co.lorrolio.telriro.filter.impl.presentation.filter.FilterDismissed
import uk.co.lorrolio.telriro.filter.impl.presentation.filter.FilterViewModel
import uk.co.lorrolio.telriro.filter.impl.presentation.filter.NavigateFilterItem
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.FullScreenConfig
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerViewModel

/** J91: in the card machine orders filter the merchant picks the "Delivered" status; the orders query then lists only delivered orders, under a count of one filter. */
@RunWith(RobolectricTestRunner::class)
class TerminalOrdersFilterFactoryTest {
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
    fun pickedStatusNarrowsTheOrders() = runBlocking {
        customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {}
        val drafts = FilterValuesDraftRepositoryImpl()
        val values = FilterValuesRepositoryImpl(C_2(13), drafts)
        val factory = TerminalOrdersFilterFactory(context.resources, LocationFilterFieldFactory(context.resources, config.locations))
        val fields = FilterFieldsRepositoryImpl(ImmutableMap.of("terminal_order", factory), C_2(13), E1_2())
        val observe = ObserveFilterInteractor(fields, values, drafts, E_2(C_2(13), 24), DispatcherProvider())
        val apply = ApplyFilterInteractor(values, drafts, ImmutableMap.of())
        val filter = FilterViewModel(
            observe, apply, FilterDraftRepositoryHolder(drafts), FilterDraftRepositoryHolder(drafts), DelegatingWrapper(drafts),
            ImmutableMap.of(), ImmutableMap.of(), SavedStateHandle(mapOf("filterId" to "terminal_order")),
        )
        filter.onFieldClick(awaitOnMain { filter.state.value?.fields?.firstOrNull { it.id == "status" } })
        val open = filter.completedAction.value as NavigateFilterItem
        val picker = PickerViewModel(
            GetFieldInteractor(observe), DelegatingWrapper(drafts), DateValidator(), C_2(13), apply, GetFilterDefaultInteractor(fields),
            ImmutableMap.of(), ImmutableMap.of(), DispatcherProvider(), E1_2(),
        )
        picker.setArgs(FullScreenConfig(filterId = open.filterId, pickerId = open.field.id))
        picker.load()
        val delivered = awaitOnMain { picker.pickerState.value.options?.firstOrNull { it.id == "DELIVERED" } }
        assertEquals(context.getString(R.string.global_card_machine_order_status_delivered), delivered.title)
        picker.onOptionClick(delivered, null)
        awaitOnMain { picker.pickerState.value.options?.firstOrNull { it.id == "DELIVERED" && it.isSelected } }
        picker.onApplyClick()
        awaitOnMain { picker.pickerState.value.closePicker }
        filter.onDoneClick()
        awaitOnMain { filter.completedAction.value as? FilterDismissed }

        val statuses = values.observeValues("terminal_order").first().selectedOptionIds("status")
        val orders = TerminalOrdersRepoImpl(apolloClient, y_2(20), FilterCountInteractor(observe))
        val search = orders.getIxtaVelSearchEntity("cust-1", IxtaVelFilter(null, statuses)).first().getOrNull()!!
        assertEquals(listOf("ord-0950"), search.terminalOrders.map { it.orderId })
        assertEquals(1, search.filterCount)
    }
}
