package uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.E_2
import com.google.android.gms.measurement.internal.y_2
import com.google.android.gms.measurement.internal.z_2
import com.google.common.collect.ImmutableMap
import dispatchers.DispatcherProvider
import filter.config.FilterConfig
import filter.config.SuspendAction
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
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterFieldsRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesDraftRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.FilterCountInteractor
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.ObserveFilterInteractor
import uk.co.lorrolio.telriro.teams.impl.data.repository.mapper.ResourceHolder
import uk.co.lorrolio.telriro.teams.impl.data.repository.TeamsRepoImpl
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.GetRolesDescriptionInteractor

/** J123: an owner learning about roles is shown every role they can give, each with what it may do. */
@RunWith(RobolectricTestRunner::class)
class TeamsLearnMoreViewModelTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val customers = customersRepoOf(apolloClient, preferences)
    private val noTeamFilters = object : SuspendAction<List<FilterConfig>> {
        override suspend fun createFilterFields(): List<FilterConfig> = emptyList()
    }
    private val drafts = FilterValuesDraftRepositoryImpl()
    private val filterCount = FilterCountInteractor(
        ObserveFilterInteractor(
            FilterFieldsRepositoryImpl(ImmutableMap.of("teams", noTeamFilters), C_2(), E1_2()),
            FilterValuesRepositoryImpl(C_2(), drafts), drafts, E_2(), DispatcherProvider(),
        )
    )

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun ownerLearnsAboutTheRolesTheyCanGive() {
        runBlocking { customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {} }
        val teams = TeamsRepoImpl(apolloClient, ResourceHolder(z_2(), y_2(), E_2(), context.resources), E_2(), z_2(), context.resources, filterCount)

        val viewModel = TeamsLearnMoreViewModel(GetRolesDescriptionInteractor(teams, customers), DispatcherProvider())

        val shown = awaitOnMain { viewModel.stateLiveData.value?.takeIf { !it.isLoading } }
        assertEquals(
            listOf(CustomerRole.Admin, CustomerRole.Manager, CustomerRole.Staff, CustomerRole.Viewer, CustomerRole.Developer),
            shown.roleDescriptions.map { it.role },
        )
        assertEquals(context.getString(uk.co.lorrolio.telriro.R.string.team_learn_more_role_staff_description), shown.roleDescriptions[2].learnMoreDescription)
    }
}
