/*
 * Checks that WelcomeViewModel.preloadData identifies the user for feature flags off the main
 * thread. The view model is built over the seeded backend with real interactors. Any running flag
 * client is closed, so each identify logs a LaunchDarklyException at error level. A Logger added
 * to Logger2 records the thread of every such log. Once the preload ends in a ShowError event,
 * exactly three logs must have been recorded, none on the main looper's thread.
 */
package uk.co.lorrolio.telriro.authentication.impl.login.presentation

import android.app.Application
import android.content.Context
import android.os.Looper
import android.util.Log
import androidx.test.core.app.ApplicationProvider
import app.featureflags.FeatureFlags
import app.preferences.AppPreferences
import auth0.Auth0Config
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.google.android.gms.internal.measurement.E1_2
import com.google.common.collect.ImmutableSet
import com.google.firebase.messaging.y_2
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LaunchDarklyException
import dispatchers.DispatcherProvider
import java.util.concurrent.CopyOnWriteArrayList
import loggedin.IsUserInLoggedInAreaInteractor
import logging2.Logger
import logging2.Logger2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.authentication.impl.login.domain.LoginInteractorImpl
import uk.co.lorrolio.telriro.authentication.impl.logout.domain.LogoutInteractorImpl
import uk.co.lorrolio.telriro.authentication.impl.user.data.GraphQLContactGatewayImpl
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserStartInteractorImpl
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.core.common.signedInCredentials
import uk.co.lorrolio.telriro.data.repository.invite.InvitesRepositoryImpl
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.interactor.aggregators.GetCustomerContactEntityInteractor
import uk.co.lorrolio.telriro.domain.interactor.invites.SearchInvitesInteractor
import uk.co.lorrolio.telriro.domain.repository.Persister

/** J01: after sign-in, the welcome screen's preload identifies the user for the feature flags off the main thread. */
@RunWith(RobolectricTestRunner::class)
class WelcomeViewModelTest {
    /**
     * Kept as a field so the test can empty its invites collection before the preload.
     */
    private val store = Store.seeded()
    private val backend = BackendStandIn.start(0, store)
    private val apolloClient = ApolloClient.Builder().serverUrl(backend.url() + "local/graphql").build()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
    private val customersRepo = customersRepoOf(apolloClient, preferences)
    private val auth0 = AuthenticationAPIClient(Auth0("client", "127.0.0.1"))
    /**
     * The credentials manager is shared with UserInteractorImpl, so credentials stored by
     * signedInCredentials are the ones the users interactor sees.
     */
    private val credentials = SecureCredentialsManager(context, auth0, SharedPreferencesStorage(context))
    private val users = UserInteractorImpl(credentials, GraphQLContactGatewayImpl(apolloClient, null))
    private val dispatchers = DispatcherProvider()
    private val session = IsUserInLoggedInAreaInteractor()
    private val viewModel = WelcomeViewModel(
        LoginInteractorImpl(y_2(auth0, Auth0Config("demo", "audience"), credentials, null, null)),
        UserStartInteractorImpl(ImmutableSet.of(session), dispatchers, users),
        GetCustomerContactEntityInteractor(users, customersRepo, dispatchers, session),
        FeatureFlags,
        RudderAnalyticsClient(context, "key"),
        context.resources,
        SearchInvitesInteractor(InvitesRepositoryImpl(apolloClient, null), users),
        LogoutInteractorImpl(ImmutableSet.of(preferences), dispatchers),
        E1_2(),
    )
    /** The threads on which identifying the user for the flags failed (the errors loadFeatureFlags logs). */
    private val flagThreads = CopyOnWriteArrayList<Thread>()
    /**
     * Records a thread only for error-level logs that carry a LaunchDarklyException. All other
     * logs are ignored.
     */
    private val tree = object : Logger() {
        override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
            if (priority == Log.ERROR && throwable is LaunchDarklyException) flagThreads += Thread.currentThread()
        }
    }

    @After
    fun stop() {
        // Logger2's trees list and its treeArray change together under the list's lock, with the
        // array rebuilt from the list. Setup does the same when adding the tree.
        synchronized(Logger2.trees) {
            // Removing the tree keeps later tests' logs out of this test's list.
            Logger2.trees.remove(tree)
            Logger2.treeArray = Logger2.trees.toArray(arrayOfNulls<Logger>(0))
        }
        apolloClient.close()
        backend.close()
    }

    /** Each attempt waits up to 2 s for the flags: on the main thread that would freeze the screen. */
    @Test
    fun preloadIdentifiesForFlagsOffTheMainThread() {
        // Empties the seeded invites, so the preload runs with none to find.
        store.collection("invites").clear()
        // Stores signed-in credentials pointing at the backend before the preload reads the user.
        signedInCredentials(context, backend.url())
        // Stores cust-1 as the selected business, the preference the preload starts from.
        preferences.putString(Persister.Key.SELECTED_CUSTOMER_ID, "cust-1")
        // no flag client running: each identify fails at once and is logged on the thread it ran on
        runCatching { LDClient.get().close() }
        // The tree is added only once setup is done, so only logs from the preload are recorded.
        synchronized(Logger2.trees) {
            Logger2.trees.add(tree)
            Logger2.treeArray = Logger2.trees.toArray(arrayOfNulls<Logger>(0))
        }

        viewModel.preloadData()
        // The error event is awaited first, so the count below is read only after the preload has
        // reached its end.
        awaitOnMain { viewModel.errorEvent.value as? ShowError }
        // Three failed identify attempts are expected on this path. Since each logs once, that is
        // three recorded threads.
        assertEquals(3, flagThreads.size)
        // Compares threads by identity against the main looper's thread. The message names the
        // failure if any attempt ran there.
        assertEquals("identified on the main thread", emptyList<Thread>(), flagThreads.filter { it === Looper.getMainLooper().thread })
    }
}
