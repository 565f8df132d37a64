/*
 * Builds the bottom navigation view model from real interactors, with empty validator and mapper
 * sets. The context, Apollo client, customers repository, Store and config come from StandInBase.
 * The test turns off one Manager permission in the Store, selects cust-2, refreshes the app config
 * and runs the start block, then checks which tabs are shown. It then picks the tools tab and
 * builds a second view model with the same SavedStateHandle, to check that the pick is kept when
 * the view model is rebuilt.
 */
package uk.co.lorrolio.telriro.screens.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.security.CompositeIntentValidator
import app.wrapper2.TaggedWrapper
import com.altalix.analytics.RudderAnalyticsClient
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.google.android.gms.measurement.internal.E_2
import com.google.common.collect.ImmutableSet
import dispatchers.DispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import loggedin.IsUserInLoggedInAreaInteractor
import notifications.NotificationStatusChecker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pushnotifications.PushNotificationsRepo
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.RefreshAppConfigInteractorImpl
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.StandInBase
import uk.co.lorrolio.telriro.authentication.impl.user.data.GraphQLContactGatewayImpl
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.coredeeplink.impl.DeeplinkMapper
import uk.co.lorrolio.telriro.coredeeplink.impl.DeeplinkNavigator
import uk.co.lorrolio.telriro.coredeeplink.impl.DeeplinkValidatorImpl
import uk.co.lorrolio.telriro.domain.AnalyticsReporter
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.domain.interactor.account.SelectCustomerInteractor
import uk.co.lorrolio.telriro.domain.interactor.aggregators.GetCustomerContactEntityInteractor
import uk.co.lorrolio.telriro.domain.interactor.tracker.GetTrackerDetailsForCustomerChangeInteractor
import uk.co.lorrolio.telriro.tools.impl.domain.GetToolsEnabledInteractor

/** J07: the bottom bar shows only the tabs the user's role allows, and the tab the user picks stays picked when the screen is rebuilt. */
@RunWith(RobolectricTestRunner::class)
class BottomNavViewModelTest : StandInBase() {
    private val tracker = RudderAnalyticsClient(context, "key")
    private val users = UserInteractorImpl(
        SecureCredentialsManager(context, AuthenticationAPIClient(Auth0("client", "127.0.0.1")), SharedPreferencesStorage(context)),
        GraphQLContactGatewayImpl(apolloClient, null),
    )
    /**
     * Shared by every view model built in a test, so a later instance can read what an earlier one
     * stored.
     */
    private val savedState = SavedStateHandle()

    /**
     * Each call builds a new view model with new notification, deep-link and dispatcher objects.
     * Only savedState, the tracker, users and the inherited objects are shared between instances.
     */
    private fun viewModel(): BottomNavViewModel {
        val dispatchers = DispatcherProvider()
        val notifications = NotificationStatusChecker(PushNotificationsRepo(context))
        return BottomNavViewModel(
            AnalyticsReporter(notifications, notifications, tracker),
            GetTrackerDetailsForCustomerChangeInteractor(GetCustomerContactEntityInteractor(users, customers, dispatchers, IsUserInLoggedInAreaInteractor())),
            SelectCustomerInteractor(customers, ImmutableSet.of(), ImmutableSet.of()),
            DeeplinkNavigator(
                DeeplinkMapper(ImmutableSet.of(), ImmutableSet.of(), context.resources, E_2()),
                DeeplinkValidatorImpl(CustomerLoader(customers), customers, dispatchers),
                CompositeIntentValidator(ImmutableSet.of()),
            ),
            TaggedWrapper(null, 0),
            config.flow,
            GetToolsEnabledInteractor(config.manager),
            config.manager,
            tracker,
            savedState,
        )
    }

    @Test
    fun tabsFollowTheRoleAndThePickStays() = runBlocking {
        // single fails the test unless exactly one seeded permission matches. Disabling
        // transfers.all.view for Manager is expected to hide the transfers tab for cust-2 while
        // transactions and tools stay visible.
        store.collection("permissions").single { it["role"] == "Manager" && it["name"] == "transfers.all.view" }["enabled"] = false
        select("cust-2")
        // Runs after the permission change and the selection, so the refreshed config already
        // reflects both when the view model reads config.flow and config.manager.
        RefreshAppConfigInteractorImpl(config.manager, DispatcherProvider()).start()

        val viewModel = viewModel()
        // The start block is launched in the view model's scope and not awaited here; awaitOnMain
        // below waits for the state it produces.
        viewModel.viewModelScope.launch { StartPresentingBlock(viewModel)() }
        assertEquals(
            BottomNavState(canViewTransactions = true, canViewTransfers = false, canViewTools = true, selected = BottomNavOption.HOMEPAGE),
            awaitOnMain { viewModel.state.value?.bottomNavState },
        )

        // The only link between this view model and the next one is savedState, so the pick must
        // be written there.
        viewModel.selectOption(BottomNavOption.TOOLS, true)
        // The rebuilt view model is read straight away without running the start block, so the
        // picked tab comes from savedState at construction.
        assertEquals(BottomNavOption.TOOLS, viewModel().state.value?.bottomNavState?.selected)
    }
}
