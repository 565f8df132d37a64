/*
 * Builds TeamsLearnMoreViewModel from the real teams and customers repositories over Apollo,
 * against a backend started with a seeded Store, and checks the roles it publishes. Customer
 * cust-1 is selected first, because GetRolesDescriptionInteractor takes the customers repository
 * as well as the teams one. The test then waits on the main looper until the LiveData state is no
 * longer loading. It compares the role order, and one role's text, against a string resource.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import com.apollographql.apollo3.ApolloClient
import dispatchers.DispatcherProvider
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
import uk.co.lorrolio.telriro.teams.impl.data.repository.teamsRepoOf
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.GetRolesDescriptionInteractor

/** J123: an owner learning about roles is shown every role they can give, each with what it may do. */
@RunWith(RobolectricTestRunner::class)
class TeamsLearnMoreViewModelTest {
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val customers = customersRepoOf(apolloClient, preferences)

    /**
     * Each test instance starts its own backend and client, so both are closed after every test.
     */
    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun ownerLearnsAboutTheRolesTheyCanGive() {
        // getCustomers(true) must succeed and hold exactly one cust-1, or the !! or single throws
        // before any view model exists.
        runBlocking { customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {} }
        val teams = teamsRepoOf(apolloClient, context.resources)

        val viewModel = TeamsLearnMoreViewModel(GetRolesDescriptionInteractor(teams, customers), DispatcherProvider())

        // takeIf turns a still-loading state into null, so the wait ends only on the first state
        // whose isLoading is false.
        val shown = awaitOnMain { viewModel.stateLiveData.value?.takeIf { !it.isLoading } }
        assertEquals(
            listOf(CustomerRole.Admin, CustomerRole.Manager, CustomerRole.Staff, CustomerRole.Viewer, CustomerRole.Developer),
            shown.roleDescriptions.map { it.role },
        )
        // Index 2 is Staff in the order asserted above, so its description must equal the staff
        // string resource.
        assertEquals(context.getString(uk.co.lorrolio.telriro.R.string.team_learn_more_role_staff_description), shown.roleDescriptions[2].learnMoreDescription)
    }
}
