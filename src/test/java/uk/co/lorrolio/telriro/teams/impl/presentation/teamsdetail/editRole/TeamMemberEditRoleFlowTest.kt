/*
 * Drives TeamMemberEditRoleViewModel over real repositories and a backend started from
 * Store.seeded(). A NavHostController loaded with the app's navigation_home graph checks that the
 * destination ids and actions exist in that graph. The success path runs in order: wait for
 * loading to finish, pick Manager, call onConfirmClicked, invoke TeamMemberEditRoleConfirmClick,
 * wait for the navigation event, read the role back from the backend, and finally follow the
 * action to the success screen. The failure path repeats the same steps up to the save, but closes
 * the backend just before it. The view model reads the selected customer set up through
 * preferences; no selectCustomer call is made. The context, backend and client are fields rebuilt
 * for each test, and stop closes the client and the backend.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole

import android.app.Application
import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import app.datetime.DateTimeAdapter
import app.graphql.input.DateTimeAdapters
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
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole
import uk.co.lorrolio.telriro.domain.repository.Persister
import uk.co.lorrolio.telriro.teams.impl.data.repository.teamsRepoOf
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.GetRolesDescriptionInteractor
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.InviteInteractorDepsFactory
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamMemberInvitesFetcher

/**
 * J125: on the edit-role screen a member's new role is picked, Done asks for confirmation, the
 * confirmation saves it at the backend and the graph opens the "team member updated" screen.
 */
@RunWith(RobolectricTestRunner::class)
class TeamMemberEditRoleFlowTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val backend = BackendStandIn.start(0, Store.seeded())
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql")
        .addCustomScalarAdapter(DateTimeAdapters.type, DateTimeAdapter()).build()

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun pickedRoleIsSavedAndTheSuccessScreenOpens() {
        // Both navigators must be registered before setGraph, so that the graph's fragment and
        // dialog destinations can be created without a fragment manager.
        val navController = NavHostController(context).apply {
            navigatorProvider.addNavigator("fragment", OpenedScreens("fragment"))
            navigatorProvider.addNavigator("dialog", OpenedScreens("dialog"))
            setGraph(R.navigation.navigation_home)
            // The contact id goes in as a destination argument. The view model later takes it from
            // the current back-stack entry, the same path it travels in the app.
            navigate(R.id.teamMemberEditRoleFragment, bundleOf("contact_id" to "contact-3"))
        }
        val preferences = AppPreferences(context.getSharedPreferences("teams-edit-role", Context.MODE_PRIVATE))
        // The customer is chosen by writing its id into preferences before customersRepoOf is
        // built over them.
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        val teams = teamsRepoOf(apolloClient, context.resources)
        val customers = customersRepoOf(apolloClient, preferences)
        // As the app's view model factory builds it (SwitchingProvider id 133).
        val viewModel = TeamMemberEditRoleViewModel(
            TeamMemberInvitesFetcher(teams, customers),
            GetRolesDescriptionInteractor(teams, customers),
            InviteInteractorDepsFactory(teams, customers, 2),
            DispatcherProvider(),
            SavedStateHandle(mapOf("contact_id" to navController.currentBackStackEntry!!.arguments!!.getString("contact_id"))),
        )
        // Here state is read directly, not from a LiveData. The wait ends at the first state that
        // is no longer loading, and contact-3's seeded role is Staff.
        val loaded = awaitOnMain { viewModel.state.takeIf { !it.isLoading } }
        assertEquals(CustomerRole.Staff, loaded.selectedRole)

        // single throws if the loaded descriptions contain no Manager entry, or more than one.
        viewModel.onRoleSelected(loaded.roleDescriptions.single { it.role == CustomerRole.Manager })
        // onConfirmClicked alone does not save. The save starts only when the confirmation click
        // is invoked below.
        viewModel.onConfirmClicked()
        var event: EditRoleDefinitions? = null
        // observeForever needs no lifecycle owner. Each event delivered to it replaces the one
        // stored in event.
        viewModel.navigationEvents.observeForever { event = it }
        TeamMemberEditRoleConfirmClick(viewModel).invoke()
        // The as? cast turns any other kind of event into null, so the wait lasts until a success
        // item arrives.
        val saved = awaitOnMain { event as? NavigateEditRoleLocationsSuccessItem }
        // The role comes back as its name, "Manager", not as a CustomerRole.
        assertEquals(NavigateEditRoleLocationsSuccessItem("contact-3", "Manager"), saved)
        // Reading the member back from the backend confirms the save took place there, not only in
        // the view model.
        val member = runBlocking { teams.getTeamMember("cust-1", "contact-3").getOrNull()!! }
        assertEquals(CustomerRole.Manager, member.role)

        // The action is taken from the edit-role destination, carrying the arguments built from
        // the success event.
        navController.navigate(R.id.action_teamMemberEditRoleFragment_to_editRoleLocationsSuccessFragment,
            bundleOf("contact_id" to saved.contactId, "role" to saved.role, "status" to "", "key_updated_state" to "role_updated"))
        // Reaching this destination shows the action exists in the graph and leads from edit-role
        // to the success screen.
        assertEquals(R.id.editRoleLocationsSuccessFragment, navController.currentDestination!!.id)
    }

    /** A save the backend can't take leaves the screen, showing the error, instead of opening success. */
    @Test
    fun failedSaveShowsTheErrorAndStays() {
        // No nav controller is needed here, because the test asserts that no navigation event is
        // produced.
        val preferences = AppPreferences(context.getSharedPreferences("teams-edit-role", Context.MODE_PRIVATE))
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        val teams = teamsRepoOf(apolloClient, context.resources)
        val customers = customersRepoOf(apolloClient, preferences)
        val viewModel = TeamMemberEditRoleViewModel(TeamMemberInvitesFetcher(teams, customers),
            GetRolesDescriptionInteractor(teams, customers), InviteInteractorDepsFactory(teams, customers, 2),
            DispatcherProvider(), SavedStateHandle(mapOf("contact_id" to "contact-3")))
        val loaded = awaitOnMain { viewModel.state.takeIf { !it.isLoading } }
        viewModel.onRoleSelected(loaded.roleDescriptions.single { it.role == CustomerRole.Manager })
        viewModel.onConfirmClicked()
        var event: EditRoleDefinitions? = null
        viewModel.navigationEvents.observeForever { event = it }
        // The backend is closed after the roles have loaded and Manager was picked, so only the
        // save request fails.
        backend.close()
        TeamMemberEditRoleConfirmClick(viewModel).invoke()
        // The wait ends on whichever comes first, an error or any navigation event. The asserts
        // below then require that no event came.
        val failed = awaitOnMain { viewModel.state.takeIf { it.error != null || event != null } }
        assertEquals(null, event)
        assertEquals(false, failed.isLoading)
    }

    /** Screens are only recorded as opened: the test checks where the navigation leads. */
    private class OpenedScreens(private val name: String) : Navigator<NavDestination>() {
        /**
         * Each destination of this navigator's kind is created as a plain NavDestination, so no
         * fragment or dialog is ever built.
         */
        override fun createDestination() = NavDestination(name)
    }
}
