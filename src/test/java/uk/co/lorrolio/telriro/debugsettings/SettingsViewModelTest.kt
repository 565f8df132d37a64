package uk.co.lorrolio.telriro.debugsettings

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.deeplink3.DeeplinkUrlBuilder
import app.preferences.AppPreferences
import com.apollographql.apollo3.ApolloClient
import com.google.common.collect.ImmutableSet
import dispatchers.DispatcherProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.backend.Store
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigFixture
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.RefreshAppConfigInteractorImpl
import uk.co.lorrolio.telriro.authentication.impl.logout.domain.LogoutInteractorImpl
import uk.co.lorrolio.telriro.authentication.impl.user.data.GraphQLContactGatewayImpl
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.core.common.signedInCredentials
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.customersRepoOf
import uk.co.lorrolio.telriro.domain.interactor.aggregators.GetCustomerContactEntityInteractor

/** J26: the debug settings list what the signed-in owner may do and offer a shortcut for every app link. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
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
    fun ownerPermissionsAndLinkShortcutsShow() {
        runBlocking {
            customers.selectCustomer(customers.getCustomers(true).getOrNull()!!.single { it.id == "cust-1" }) {}
            RefreshAppConfigInteractorImpl(config.manager, DispatcherProvider()).start()
        }
        val contacts = GraphQLContactGatewayImpl(apolloClient, null)
        val users = UserInteractorImpl(signedInCredentials(context, backend.url()), contacts)
        val viewModel = SettingsViewModel(
            preferences, context.resources, GetCustomerContactEntityInteractor(users, customers, DispatcherProvider()),
            LogoutInteractorImpl(ImmutableSet.of(preferences, contacts, customers), DispatcherProvider()), config.manager, DispatcherProvider(), DeeplinkUrlBuilder(),
        )

        val state = awaitOnMain { viewModel.permissionsState.value?.takeIf { it.deepLinks.isNotEmpty() } }
        assertEquals("cust-1", state.customerId)
        assertTrue(state.permissions.single { it.id == "perm_debug_view_transactions" }.isEnabled)
        assertTrue(state.deepLinks.any { it.startsWith("https://account.sampleapp.example") })
    }
}
