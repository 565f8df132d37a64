/*
 * Assembles TeamsListViewModel by hand from a teams repository, a filter interactor, a list
 * mapper, analytics and the app config manager, all reaching one seeded backend through Apollo.
 * Each test selects cust-1, calls loadTeams and waits on the main looper for the view model's
 * state flow. One test reads the mapped active-member and invite rows; the other first adds a
 * role-less teamMembers record to the shared Store, then reads the resulting error.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.cache.support.InviteStatusTextMapper
import app.datetime.DateTimeAdapter
import app.datetime.LocalDateTimes
import app.graphql.input.DateTimeAdapters
import app.preferences.AppPreferences
import app.ui.labels.LabelMapper
import app.ui.users.UiActiveUserItemEntity
import app.ui.users.UiInActiveUserItemEntity
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.D_2
import dateformat.DateFormatter
import dispatchers.DispatcherProvider
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import kotlinx.coroutines.runBlocking
import mappers.TeamsListMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigFixture
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesDraftRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl
import uk.co.lorrolio.telriro.teams.impl.data.repository.teamsRepoOf
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamFilterInteractor
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamRepositoryInteractor

/** J120: the team members list (Account > Team members), joined as the DI root joins it, lists the business's members from the backend. */
@RunWith(RobolectricTestRunner::class)
class TeamsListViewModelTest {
    /**
     * The Store is kept as a field so a test can change its records before the view model queries
     * the backend.
     */
    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    /**
     * Registers DateTimeAdapter for DateTimeAdapters.type on this client; the other tests here
     * build their clients without it.
     */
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
    fun listShowsTheBusinesssMembers() {
        val viewModel = viewModel()

        viewModel.loadTeams()

        // ifEmpty turns an empty list into null, so the wait goes on until at least one
        // active-member row has been mapped.
        val members = awaitOnMain { viewModel.state.value.teamMemberInvites.filterIsInstance<UiActiveUserItemEntity>().ifEmpty { null } }
        // A successful load leaves error null.
        assertEquals(null, viewModel.state.value.error)
        // cust-1's members include its owner (contact-1) and Tom Reed (contact-3); a row opens its details by contact id
        assertEquals(true, members.any { it.contactId == "contact-3" })
        assertEquals(true, members.any { it.contactId == "contact-1" })
        // a member's row is titled with their name, their role under it; an invite's with its address, over its role
        assertEquals("Tom Reed" to "Staff", members.single { it.contactId == "contact-3" }.let { it.name to it.role })
        // Invites sit in the same teamMemberInvites list as members and are told apart by their
        // type, UiInActiveUserItemEntity.
        val invite = viewModel.state.value.teamMemberInvites.filterIsInstance<UiInActiveUserItemEntity>().single { it.inviteId == "inv-2" }
        assertEquals("alex@harbourcoffee.example" to "Viewer", invite.email to invite.role)
    }

    /** J120: a search the backend fails (a member it holds has no role) becomes the list's one-time error. */
    @Test
    fun failedSearchIsTheListsError() {
        // The record has customerId, contactId and locationIds but no role key, and it must be
        // added before viewModel() triggers any query.
        store.collection("teamMembers").add(mutableMapOf("customerId" to "cust-1", "contactId" to "contact-3", "locationIds" to listOf<String>()))
        val viewModel = viewModel()

        viewModel.loadTeams()

        // The wait ends once error holds content; that content's message is checked below.
        val error = awaitOnMain { viewModel.state.value.error?.content }
        // Only the message prefix naming the TeamMembersInvitesSearch operation is pinned; the
        // rest of the text may vary.
        assertEquals(true, error.message.orEmpty().startsWith("No data found in query TeamMembersInvitesSearch"))
    }

    /** The list's view model, joined as the DI root joins it, for cust-1. */
    private fun viewModel(): TeamsListViewModel {
        // Selection runs before construction, so the customers repository shared by
        // TeamRepositoryInteractor and AppConfigFixture already holds cust-1 when loadTeams runs.
        runBlocking { customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {} }
        val resources = context.resources
        return TeamsListViewModel(
            DispatcherProvider(),
            TeamFilterInteractor(
                D_2(18),
                FilterValuesRepositoryImpl(C_2(), FilterValuesDraftRepositoryImpl()),
                TeamRepositoryInteractor(teamsRepoOf(apolloClient, resources), customers),
            ),
            TeamsListMapper(
                resources,
                InviteStatusTextMapper(resources, h(resources, 25, LabelMapper(resources)), DateFormatter(resources, LocalDateTimes)),
            ),
            RudderAnalyticsClient(context, "key"),
            AppConfigFixture(apolloClient, backend.url(), context, preferences, customers).manager,
        )
    }
}
