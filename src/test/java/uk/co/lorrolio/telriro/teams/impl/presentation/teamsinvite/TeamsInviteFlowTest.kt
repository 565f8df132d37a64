/*
 * Tests TeamsInviteFragmentViewModel twice. The first test walks the app's navigation_home graph
 * from the teams list to the invite destination, and builds the view model from that destination's
 * location_id argument. It then types an email, sends the invite and waits for the success event.
 * After that it reads the invite back from the backend and follows the action to the success
 * screen. The second test points the client at a raw socket that takes the request and never
 * replies. It registers the view model in a ViewModelStore, clears the store while the request is
 * in flight, and checks that nothing was tracked and no error was set.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite

import android.app.Application
import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import app.datetime.DateTimeAdapter
import app.graphql.input.DateTimeAdapters
import app.preferences.AppPreferences
import app.teams.entity.TeamsFilter
import com.altalix.analytics.RecordingTracker
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import dispatchers.DispatcherProvider
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.ServerSocket
import standin.backend.BackendStandIn
import standin.backend.Store
import store.SelectedRoleStore
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole
import uk.co.lorrolio.telriro.domain.repository.Persister
import uk.co.lorrolio.telriro.teams.impl.data.repository.teamsRepoOf
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.InviteInteractorDeps

/**
 * J122: adding a member goes role → locations → the invite step; the typed email is invited
 * (createInvite at the backend, listed there as pending) and the graph opens the invite-sent screen.
 */
@RunWith(RobolectricTestRunner::class)
class TeamsInviteFlowTest {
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
    fun typedEmailIsInvitedAndTheSuccessScreenOpens() {
        // The navigators are registered before setGraph, so the graph's destinations can be
        // created without fragments.
        val navController = NavHostController(context).apply {
            navigatorProvider.addNavigator("fragment", OpenedScreens("fragment"))
            navigatorProvider.addNavigator("dialog", OpenedScreens("dialog"))
            setGraph(R.navigation.navigation_home)
            // Each action id that follows must be available from the destination the previous step
            // ended on, otherwise navigate throws.
            navigate(R.id.teamsListFragment)
            navigate(R.id.action_teamsListFragment_to_teamsAddRoleFragment)
            navigate(R.id.action_teamsRoleFragment_to_teamsLocationFragment)
            // location_id is sent as an ArrayList, because the view model's argument is read back
            // with getStringArrayList.
            navigate(R.id.action_teamsLocationFragment_to_teamsInviteFragment, bundleOf("location_id" to arrayListOf("loc-1")))
        }
        assertEquals(R.id.teamsInviteFragment, navController.currentDestination!!.id)

        val preferences = AppPreferences(context.getSharedPreferences("teams-invite", Context.MODE_PRIVATE))
        // A separate preferences file is used, with cust-1 chosen as the selected customer before
        // the repositories are built over it.
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        val teams = teamsRepoOf(apolloClient, context.resources)
        // The role picked on the role step comes from SelectedRoleStore, not from the navigation
        // arguments, and it ends up as the invite's role.
        val roles = SelectedRoleStore().apply { saveSelectedRole(CustomerRole.Staff) }
        // As the app's view model factory builds it, with the destination's arguments.
        val viewModel = TeamsInviteFragmentViewModel(
            InviteInteractorDeps(teams, customersRepoOf(apolloClient, preferences)),
            DispatcherProvider(),
            roles,
            RudderAnalyticsClient(context, "key"),
            SavedStateHandle(mapOf("location_id" to navController.currentBackStackEntry!!.arguments!!.getStringArrayList("location_id"))),
        )
        // The test waits for loading to finish before typing, so the email is entered into a
        // loaded state.
        awaitOnMain { viewModel.state.value?.takeIf { !it.isLoading } }
        viewModel.onEmailChanged("new.starter@shop.example")
        viewModel.createInvite()
        var event: InvitationSuccessEvent? = null
        // A LiveData passes its current value to a new observer, so registering after createInvite
        // still catches a success that has already been set.
        viewModel.inviteSuccess.observeForever { event = it }
        val sent = awaitOnMain { event }
        assertEquals("new.starter@shop.example", sent.email)

        val pending = runBlocking { teams.getTeamMemberInviteSearchEntity("cust-1", TeamsFilter(null, null, null)).getOrNull()!! }
            .inviteEntity.single { it.inviteId == sent.inviteId }
        assertEquals(CustomerRole.Staff, pending.role)

        navController.navigate(R.id.action_teamsInviteFragment_to_teamsInviteSuccessFragment)
        // Reaching the success destination shows that the action leads there from the invite
        // destination.
        assertEquals(R.id.teamsInviteSuccessFragment, navController.currentDestination!!.id)
    }

    /** The screen is closed while the invite is sent: the cancelled request is no failure, so no error is tracked or shown. */
    @Test
    fun closingWhileInvitingTracksNoError() {
        // A backend that takes the request and never answers, so the screen closes while it runs.
        val silent = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).apply { soTimeout = 10_000 }
        // The server socket accepts on loopback with a 10-second accept timeout. If no request
        // arrives, accept throws instead of blocking the test forever.
        val stalled = ApolloClient.Builder().serverUrl("http://127.0.0.1:${silent.localPort}/graphql").build()
        val preferences = AppPreferences(context.getSharedPreferences("teams-invite", Context.MODE_PRIVATE))
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        // RecordingTracker is used in place of RudderAnalyticsClient so the test can read what was
        // tracked.
        val tracker = RecordingTracker()
        val viewModel = TeamsInviteFragmentViewModel(
            InviteInteractorDeps(teamsRepoOf(stalled, context.resources), customersRepoOf(stalled, preferences)),
            DispatcherProvider(),
            SelectedRoleStore().apply { saveSelectedRole(CustomerRole.Staff) },
            tracker,
            SavedStateHandle(mapOf("location_id" to arrayListOf("loc-1"))),
        )
        val store = ViewModelStore()
        // A factory that returns the prebuilt view model registers it in store. Clearing that
        // store later is what cancels its viewModelScope.
        ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = viewModel as T
        })[TeamsInviteFragmentViewModel::class.java]
        // The scope's job is captured before clearing, so the test can wait for it to finish
        // afterwards.
        val work = viewModel.viewModelScope.coroutineContext.job
        awaitOnMain { viewModel.state.value?.takeIf { !it.isLoading } }
        viewModel.onEmailChanged("new.starter@shop.example")
        viewModel.createInvite()
        // accept blocks until the invite request reaches the socket, so the request is in flight
        // when the store is cleared.
        val request = silent.accept()

        store.clear()
        // Waiting for the job to complete means any tracking or error set on cancellation would
        // already have happened before the asserts.
        awaitOnMain { work.takeIf { it.isCompleted } }
        assertEquals(emptyList<Any>(), tracker.tracked.toList())
        assertEquals(null, viewModel.state.value!!.error)
        // This test's connection, socket and client are not covered by stop, so they are closed
        // here.
        request.close()
        silent.close()
        stalled.close()
    }

    /** Screens are only recorded as opened: the test checks where the navigation leads. */
    private class OpenedScreens(private val name: String) : Navigator<NavDestination>() {
        /**
         * A plain NavDestination stands for each destination of this navigator's kind, so no
         * fragment or dialog is created.
         */
        override fun createDestination() = NavDestination(name)
    }
}
