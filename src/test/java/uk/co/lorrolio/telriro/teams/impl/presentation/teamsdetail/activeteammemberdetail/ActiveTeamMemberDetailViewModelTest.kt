/*
 * Builds ActiveTeamMemberDetailViewModel from real repositories and interactors over a backend
 * started from Store.seeded(). It then starts loading the way the fragment does and waits for a
 * state that is no longer loading. Every view-model test first selects a customer through the same
 * customers repository the view model is given. The store, backend, client, preferences and
 * customers repository are fields, so JUnit rebuilds them for each test. stop closes the client
 * and then the backend. The analytics test needs none of this: it builds the fragment and reads
 * its event from the arguments alone.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.datetime.DateTimeAdapter
import app.datetime.LocalDateTimes
import app.graphql.input.DateTimeAdapters
import app.invite2.InviteEntityMapper
import app.preferences.AppPreferences
import app.ui.labels.LabelMapper
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import composite.CompositeHolder
import dateformat.DateFormatter
import dispatchers.DispatcherProvider
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import kotlinx.coroutines.runBlocking
import orderformatting.RoleDescriptionFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigFixture
import uk.co.lorrolio.telriro.authentication.impl.user.data.GraphQLContactGatewayImpl
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.core.common.signedInCredentials
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole
import uk.co.lorrolio.telriro.teams.impl.data.repository.teamsRepoOf
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamMemberInvitesFetcher

/** J124: an active member's details, joined as the DI root joins them, show the member's rows from the backend. */
@RunWith(RobolectricTestRunner::class)
class ActiveTeamMemberDetailViewModelTest {
    /**
     * The store is kept as its own field and passed to the backend started on the next line.
     */
    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql")
        .addCustomScalarAdapter(DateTimeAdapters.type, DateTimeAdapter()).build()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The same preferences object goes to customersRepoOf and to AppConfigFixture, so both work
     * over one SharedPreferences file.
     */
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val customers = customersRepoOf(apolloClient, preferences)

    @After
    fun stop() {
        apolloClient.close()
        backend.close()
    }

    @Test
    fun memberDetailsShowTheMembersRows() {
        // cust-1 is selected before the view model is built. The callback passed to selectCustomer
        // does nothing.
        runBlocking { customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {} }
        val resources = context.resources
        val dates = DateFormatter(resources, LocalDateTimes)
        // roleHelper is used only inside RoleDescriptionFormatter. The view model gets a separate
        // h built with the same arguments.
        val roleHelper = h(resources, 25, LabelMapper(resources))
        // KEY_CONTACT_ID in the SavedStateHandle makes contact-3 the member shown.
        // viewModel.contactId hands that value back below.
        val viewModel = ActiveTeamMemberDetailViewModel(
            DispatcherProvider(),
            TeamMemberInvitesFetcher(teamsRepoOf(apolloClient, resources), customers),
            AppConfigFixture(apolloClient, backend.url(), context, preferences, customers).manager,
            customers,
            UserInteractorImpl(signedInCredentials(context, backend.url()), GraphQLContactGatewayImpl(apolloClient, null)),
            h(resources, 25, LabelMapper(resources)),
            CompositeHolder(RoleDescriptionFormatter(resources, roleHelper, dates), 6, resources, LabelMapper(resources)),
            InviteEntityMapper(dates),
            RudderAnalyticsClient(context, "key"),
            SavedStateHandle(mapOf("KEY_CONTACT_ID" to "contact-3")),
        )

        // what the fragment starts in onCreate
        getCustomerRole(viewModel, viewModel.contactId)

        // takeIf turns a state that is still loading into null, so the wait ends only on a
        // finished state.
        val state = awaitOnMain { viewModel.state.value?.takeIf { !it.isLoading } }
        assertEquals(null, state.error)
        // The toolbar title joins the first and last names.
        assertEquals("Tom Reed", state.toolBarTitle)
        val values = state.uiTeamMemberDetailsItemEntityList.map { it.value }
        // The first two row values are the first name and the last name, in that order. The email
        // is only required to appear somewhere among the values.
        assertEquals(listOf("Tom", "Reed"), values.take(2))
        assertEquals(true, "tom@harbourcoffee.example" in values)
    }

    /** An Admin opens their own record while their user can't be read (no one signed in): removal stays off. */
    @Test
    fun ownRecordIsNotRemovableWhenTheUserIsUnknown() {
        // cust-3 is selected here. In this customer, contact-1 loads with the Admin role, as
        // asserted below.
        runBlocking { customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-3" }) {} }
        val resources = context.resources
        val dates = DateFormatter(resources, LocalDateTimes)
        // The manager gets its own SharedPreferencesStorage with no credentials saved in it. The
        // signed-in user therefore can't be read.
        val signedOut = SecureCredentialsManager(context, AuthenticationAPIClient(Auth0("client", "127.0.0.1")), SharedPreferencesStorage(context))
        // the Admin's permissions, team management among them, as the app loads them at start
        val appConfig = AppConfigFixture(apolloClient, backend.url(), context, preferences, customers).manager.apply { runBlocking { loadPermissions() } }
        // The wiring matches the first test, except that appConfig has already loaded permissions,
        // the user interactor uses the signed-out manager, and contact-1 is opened.
        val viewModel = ActiveTeamMemberDetailViewModel(
            DispatcherProvider(),
            TeamMemberInvitesFetcher(teamsRepoOf(apolloClient, resources), customers),
            appConfig,
            customers,
            UserInteractorImpl(signedOut, GraphQLContactGatewayImpl(apolloClient, null)),
            h(resources, 25, LabelMapper(resources)),
            CompositeHolder(RoleDescriptionFormatter(resources, h(resources, 25, LabelMapper(resources)), dates), 6, resources, LabelMapper(resources)),
            InviteEntityMapper(dates),
            RudderAnalyticsClient(context, "key"),
            SavedStateHandle(mapOf("KEY_CONTACT_ID" to "contact-1")),
        )

        // This starts loading the same way the first test does.
        getCustomerRole(viewModel, viewModel.contactId)

        val state = awaitOnMain { viewModel.state.value?.takeIf { !it.isLoading } }
        assertEquals(CustomerRole.Admin, state.role)
        // Removal stays false even though the Admin's permissions, team management among them,
        // were loaded before the view model was built.
        assertEquals(false, state.isContactRemovable)
    }

    /** The screen's view event names the member it shows: contact id, status Active, role. */
    @Test
    fun screenEventNamesTheMember() {
        // The fragment is never attached or started, so getAnalyticsEvent works from the arguments
        // bundle alone.
        val fragment = ActiveTeamMemberDetailFragment()
        // The arguments carry only the contact id and the role. The "Active" in memberStatus is
        // therefore set by the fragment, while memberRole passes on the "Staff" string unchanged.
        fragment.arguments = androidx.core.os.bundleOf("KEY_CONTACT_ID" to "contact-3", "role" to "Staff")
        val event = fragment.getAnalyticsEvent()
        assertEquals(mapOf("memberContactId" to "contact-3", "memberStatus" to "Active", "memberRole" to "Staff"), event.properties)
    }
}
