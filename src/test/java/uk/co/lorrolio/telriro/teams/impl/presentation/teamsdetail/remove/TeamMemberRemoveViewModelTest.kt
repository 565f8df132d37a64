/*
 * Builds TeamMemberRemoveViewModel over real repositories and a backend started from
 * Store.seeded(), and resumes it the way the screen does. It then removes a member. The test
 * checks the screen state, and reads the backend's "teamMembers" records straight from the store
 * to confirm what was kept. One test removes contact-3 through removeTeamMember. The other test
 * asks to remove contact-1, the owner, through onRemoveTeamMemberClick, and expects a refusal.
 * JUnit rebuilds the fields for each test, and stop closes the client and the backend.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.datetime.DateTimeAdapter
import app.graphql.input.DateTimeAdapters
import app.preferences.AppPreferences
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.z_2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repositories.RepositoryUseCase
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.common.MutatedUpdateResultException
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.teams.impl.data.repository.RemoveContactRepoImpl
import uk.co.lorrolio.telriro.teams.impl.data.repository.teamsRepoOf
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamMemberInvitesFetcher

/** J127: the owner confirms removing a team member, and the backend no longer lists that member; a removal the backend refuses shows its error. */
@RunWith(RobolectricTestRunner::class)
class TeamMemberRemoveViewModelTest {
    /**
     * The store is held as a field so the assertions can read the backend's records without going
     * through the app's queries.
     */
    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql")
        .addCustomScalarAdapter(DateTimeAdapters.type, DateTimeAdapter()).build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val customers = customersRepoOf(apolloClient, preferences)

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun removedMemberIsNoLongerInTheTeam() {
        // The customer is selected before the view model is built and resumed.
        runBlocking { customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {} }
        val viewModel = TeamMemberRemoveViewModel(
            TeamMemberInvitesFetcher(teamsRepoOf(apolloClient, context.resources), customers),
            CustomerLoader(customers),
            RepositoryUseCase(RemoveContactRepoImpl(apolloClient, z_2())),
            RudderAnalyticsClient(context, "key"),
            SavedStateHandle(mapOf("KEY_CONTACT_ID" to "contact-3")),
        )
        // Resuming loads the member. The "Tom Reed" check confirms contact-3 was loaded before
        // removal starts.
        runBlocking { ResumeCoroutine(viewModel).run() }
        assertEquals("Tom Reed", viewModel.state.contactName)

        viewModel.removeTeamMember()

        // This test waits on stateLiveData, while the refused-removal test waits on state.
        val done = awaitOnMain { viewModel.stateLiveData.value?.takeIf { !it.isLoading } }
        assertEquals(null, done.error)
        // The filter matches on contactId alone, so no contact-3 record may remain under any
        // customer.
        assertEquals(emptyList<Any?>(), store.collection("teamMembers").filter { it["contactId"] == "contact-3" })
    }

    /** The backend refuses to remove the business's owner: the screen's Remove shows its message and does not go on to "removed". */
    @Test
    fun refusedRemovalShowsTheError() {
        runBlocking { customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {} }
        val viewModel = TeamMemberRemoveViewModel(
            TeamMemberInvitesFetcher(teamsRepoOf(apolloClient, context.resources), customers),
            CustomerLoader(customers),
            RepositoryUseCase(RemoveContactRepoImpl(apolloClient, z_2())),
            RudderAnalyticsClient(context, "key"),
            SavedStateHandle(mapOf("KEY_CONTACT_ID" to "contact-1")),
        )
        // The member has to be loaded before the click, just as in the first test.
        runBlocking { ResumeCoroutine(viewModel).run() }

        viewModel.onRemoveTeamMemberClick()

        val done = awaitOnMain { viewModel.state.takeIf { !it.isLoading } }
        // The error's content must equal a Failed carrying the backend's message word for word.
        assertEquals(MutatedUpdateResultException.Failed("The owner can't be removed"), done.error?.content)
        assertEquals(null, viewModel.helper.value)
        // Exactly one record still matches contact-1 in cust-1, so the refused removal left the
        // backend unchanged.
        assertEquals(1, store.collection("teamMembers").count { it["contactId"] == "contact-1" && it["customerId"] == "cust-1" })
    }
}
