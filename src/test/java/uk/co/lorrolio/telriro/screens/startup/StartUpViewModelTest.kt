package uk.co.lorrolio.telriro.screens.startup

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.featureflags.FeatureFlags
import app.preferences.AppPreferences
import app.security.CompositeIntentValidator
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.google.android.gms.internal.measurement.E1_2
import com.google.common.collect.ImmutableSet
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import loggedin.IsUserInLoggedInAreaInteractor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.authentication.impl.logout.domain.LogoutInteractorImpl
import uk.co.lorrolio.telriro.authentication.impl.user.data.GraphQLContactGatewayImpl
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserStartInteractorImpl
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.core.common.signedInCredentials
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.invite.InvitesRepositoryImpl
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.FeatureFlagAnalytics
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.domain.interactor.aggregators.GetCustomerContactEntityInteractor
import uk.co.lorrolio.telriro.domain.interactor.invites.SearchInvitesInteractor
import uk.co.lorrolio.telriro.domain.interactor.splash.IsUserLoggedInInteractor
import uk.co.lorrolio.telriro.domain.repository.Persister
import uk.co.lorrolio.telriro.featureflags.FeatureFlag
import java.time.Clock

/**
 * J01 and J06: the first screen is the invite waiting for the user, else maintenance while the app is switched off, else login
 * without a stored sign-in; J05: losing the connection while the start loads shows the no-network screen.
 * N12: while a sandbox business is selected, the view model tells the main screen to show the sandbox banner.
 */
@RunWith(RobolectricTestRunner::class)
class StartUpViewModelTest {
    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val customersRepo = customersRepoOf(apolloClient, preferences)
    private val auth0 = AuthenticationAPIClient(Auth0("client", "127.0.0.1"))
    private val users = UserInteractorImpl(SecureCredentialsManager(context, auth0, SharedPreferencesStorage(context)), GraphQLContactGatewayImpl(apolloClient, null))
    private val tracker = RudderAnalyticsClient(context, "key")
    private val dispatchers = DispatcherProvider()
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    private val flags = LDClient.init(
        context,
        LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Disabled).build(),
        LDContext.builder(ContextKind.DEFAULT, "anonymous").anonymous(true).build(),
    ).get()
    private val session = IsUserInLoggedInAreaInteractor()
    private val viewModel = StartUpViewModel(
        IsUserLoggedInInteractor(users, dispatchers),
        GetCustomerContactEntityInteractor(users, customersRepo, dispatchers, session),
        FeatureFlags,
        FeatureFlagAnalytics(tracker),
        LogoutInteractorImpl(ImmutableSet.of(preferences), dispatchers),
        StartupMetrics(tracker, Clock.systemUTC(), E1_2()),
        CompositeIntentValidator(ImmutableSet.of()),
        UserStartInteractorImpl(ImmutableSet.of(session), dispatchers, users),
        NetworkStateLiveData(context, connectivity),
        SearchInvitesInteractor(InvitesRepositoryImpl(apolloClient, null), users),
        tracker,
        dispatchers,
        CustomerLoader(customersRepo),
    )

    @After
    fun stop() {
        LDClient.LOCAL_FLAGS.clear()
        flags.close()
        apolloClient.close()
        backend.close()
    }

    /** Starts the app's navigation and waits for the screen it picks. */
    private fun firstScreen(intent: Intent? = null): StartupScreenBase {
        val before = viewModel.destinationFlow.value
        viewModel.onAppInitialised(intent)
        return awaitOnMain { viewModel.destinationFlow.value?.takeIf { it !== before } }.getContentIfNotHandled()!!
    }

    @Test
    fun pendingInviteComesFirst() {
        assertEquals(listOf("inv-1"), (firstScreen() as InviteAnswer).invites.map { it.inviteId })
    }

    @Test
    fun switchedOffAppShowsMaintenanceElseLogin() {
        store.collection("invites").clear()
        LDClient.LOCAL_FLAGS[FeatureFlag.APP_UNAVAILABLE.key] = LDValue.of(true)
        assertSame(Maintenance, firstScreen())

        LDClient.LOCAL_FLAGS.clear()
        assertSame(Login, firstScreen())
    }

    /**
     * J03: the restart the app makes after an automatic log-out (the extra AuthorizationInterceptorImpl puts on it)
     * logs the user out, forgetting their business, and shows the sign-in screen instead of the pending invite;
     * the next start from the same activity intent (each resume starts again) is a normal one.
     */
    @Test
    fun restartAfterAutomaticLogOutLogsOutToSignInOnce() {
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        val restart = Intent().putExtra("intent_user_logged_out", true)
        assertSame(Login, firstScreen(restart))
        assertEquals("", customersRepo.getSelectedCustomerId())

        assertTrue(firstScreen(restart) is InviteAnswer)
    }

    /**
     * N04: the app started afresh with a saved session (its business chosen before) runs the user's start before Home:
     * the starters (here the logged-in area, which the token interceptors wait for) are not skipped as already run.
     */
    @Test
    fun signedInColdStartRunsTheUserStart() {
        store.collection("invites").clear()
        signedInCredentials(context, backend.url())
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        assertTrue(firstScreen() is HomeDestination)
        assertTrue(session().get())
    }

    @Test
    fun lostConnectionShowsNoNetwork() {
        store.collection("invites").clear()
        assertSame(Login, firstScreen())

        shadowOf(connectivity).setActiveNetworkInfo(null)
        context.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(NoNetwork, viewModel.destinationFlow.value!!.getContentIfNotHandled())
    }

    @Test
    fun sandboxBusinessShowsTheBanner() = runBlocking {
        store.find("customers", "customerId", "cust-2")["isSandbox"] = true
        val businesses = customersRepo.getCustomers(true).getOrNull()!!
        customersRepo.selectCustomer(businesses.single { it.id == "cust-2" }) {}
        assertTrue(viewModel.sandboxMode.first())

        customersRepo.selectCustomer(businesses.single { it.id == "cust-1" }) {}
        assertFalse(viewModel.sandboxMode.first())
    }
}
