package uk.co.lorrolio.telriro.filter.impl.presentation.filter

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.E_2
import com.google.common.collect.ImmutableMap
import dispatchers.DispatcherProvider
import download.DelegatingWrapper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigFixture
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.filter.factory.LocationFilterFieldFactory
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterFieldsRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesDraftRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.ApplyFilterInteractor
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.DateValidator
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.FilterDraftRepositoryHolder
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.GetFieldInteractor
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.GetFilterDefaultInteractor
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.ObserveFilterInteractor
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.FullScreenConfig
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerViewModel
import uk.co.lorrolio.telriro.teams.impl.data.factory.TeamsFilterFactory

/** J140: on the teams filter, a status picked in the option picker and applied with Done is still shown when the filter is opened again, until Reset clears it. */
@RunWith(RobolectricTestRunner::class)
class FilterViewModelTest {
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
    fun pickedStatusIsKeptUntilReset() = runBlocking {
        customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {}
        val drafts = FilterValuesDraftRepositoryImpl()
        val values = FilterValuesRepositoryImpl(C_2(13), drafts)
        val factory = TeamsFilterFactory(context.resources, LocationFilterFieldFactory(context.resources, config.locations))
        val fields = FilterFieldsRepositoryImpl(ImmutableMap.of("teams", factory), C_2(13), E1_2())
        val observe = ObserveFilterInteractor(fields, values, drafts, E_2(C_2(13), 24), DispatcherProvider())
        val apply = ApplyFilterInteractor(values, drafts, ImmutableMap.of())
        fun openFilter() = FilterViewModel(
            observe, apply, FilterDraftRepositoryHolder(drafts), FilterDraftRepositoryHolder(drafts), DelegatingWrapper(drafts),
            ImmutableMap.of(), ImmutableMap.of(), SavedStateHandle(mapOf("filterId" to "teams")),
        )
        fun FilterViewModel.statusRow() = awaitOnMain { state.value?.fields?.firstOrNull { it.id == "status" } }

        val filter = openFilter()
        filter.onFieldClick(filter.statusRow())
        val open = filter.completedAction.value as NavigateFilterItem
        val picker = PickerViewModel(
            GetFieldInteractor(observe), DelegatingWrapper(drafts), DateValidator(), C_2(13), apply, GetFilterDefaultInteractor(fields),
            ImmutableMap.of(), ImmutableMap.of(), DispatcherProvider(), E1_2(),
        )
        picker.setArgs(FullScreenConfig(filterId = open.filterId, pickerId = open.field.id))
        picker.load()
        picker.onOptionClick(awaitOnMain { picker.pickerState.value.options?.firstOrNull { it.id == "PENDING" } }, null)
        // The merchant sees the tick before tapping Apply.
        awaitOnMain { picker.pickerState.value.options?.firstOrNull { it.id == "PENDING" && it.isSelected } }
        picker.onApplyClick()
        awaitOnMain { picker.pickerState.value.closePicker }
        filter.onDoneClick()
        awaitOnMain { filter.completedAction.value as? FilterDismissed }

        val reopened = openFilter()
        val pending = context.getString(R.string.global_team_member_invite_status_pending)
        assertEquals(listOf(pending), awaitOnMain { reopened.statusRow().values.map { it.text }.ifEmpty { null } })
        assertTrue(reopened.state.value!!.canReset)

        reopened.onResetClick()
        val cleared = awaitOnMain { reopened.state.value?.takeIf { !it.canReset } }
        assertEquals(emptyList<String>(), cleared.fields.single { it.id == "status" }.values.map { it.text })
    }
}
