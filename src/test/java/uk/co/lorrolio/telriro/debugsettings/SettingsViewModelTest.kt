/*
 * Builds SettingsViewModel from real interactors over the backend, client and preferences that
 * StandInBase provides, after cust-1 has been selected and the app config refreshed. The view
 * model then publishes permissionsState. The test waits for that state on the main thread and
 * checks the customer id, one debug permission and the deep link shortcuts.
 */
package uk.co.lorrolio.telriro.debugsettings

import app.deeplink3.DeeplinkUrlBuilder
import com.google.common.collect.ImmutableSet
import dispatchers.DispatcherProvider
import kotlinx.coroutines.runBlocking
import loggedin.IsUserInLoggedInAreaInteractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.RefreshAppConfigInteractorImpl
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.StandInBase
import uk.co.lorrolio.telriro.authentication.impl.logout.domain.LogoutInteractorImpl
import uk.co.lorrolio.telriro.authentication.impl.user.data.GraphQLContactGatewayImpl
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.core.common.signedInCredentials
import uk.co.lorrolio.telriro.domain.interactor.aggregators.GetCustomerContactEntityInteractor

/** J26: the debug settings list what the signed-in owner may do and offer a shortcut for every app link. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest : StandInBase() {
    @Test
    fun ownerPermissionsAndLinkShortcutsShow() {
        // Blocks until the selection and the config refresh both finish, so the view model is
        // built over a config that already holds cust-1's permissions.
        runBlocking {
            select("cust-1")
            RefreshAppConfigInteractorImpl(config.manager, DispatcherProvider()).start()
        }
        val contacts = GraphQLContactGatewayImpl(apolloClient, null)
        // The user interactor is given signed-in credentials for this backend's URL, with the
        // contact gateway that the logout interactor also receives.
        val users = UserInteractorImpl(signedInCredentials(context, backend.url()), contacts)
        val viewModel = SettingsViewModel(
            preferences, context.resources, GetCustomerContactEntityInteractor(users, customers, DispatcherProvider(), IsUserInLoggedInAreaInteractor()),
            LogoutInteractorImpl(ImmutableSet.of(preferences, contacts, customers), DispatcherProvider()), config.manager, DispatcherProvider(), DeeplinkUrlBuilder(),
        )

        // Waits for a state whose deepLinks list is non-empty. An earlier value may be null or
        // have no links yet, so reading the first value could fail.
        val state = awaitOnMain { viewModel.permissionsState.value?.takeIf { it.deepLinks.isNotEmpty() } }
        assertEquals("cust-1", state.customerId)
        // single fails if the debug permission id appears zero times or more than once.
        assertTrue(state.permissions.single { it.id == "perm_debug_view_transactions" }.isEnabled)
        assertTrue(state.deepLinks.any { it.startsWith("https://account.sampleapp.example") })
    }
}
