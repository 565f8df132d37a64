/*
 * Checks AccountViewModel and its screen against the seeded backend from StandInBase. It covers
 * the loaded menu state, the events a row posts, an error snackbar that outlives a redraw, and the
 * destinations AccountFragment opens for menu rows. presentedViewModel selects cust-1, refreshes
 * the app config, builds the view model from real interactors over the shared Apollo client,
 * customers and config, and then starts it presenting. destinationAfterClicking joins a fragment,
 * a navigation controller over navigation_home and the composed screen, so that a click runs the
 * fragment's own handling of the event.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasTestTag
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.Navigation
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.A4_2
import com.ui.dojo.theme.DojoTheme
import uk.co.lorrolio.telriro.R
import app.contentcard.ContentCardFactory
import app.featureflags.FeatureFlags
import com.altalix.analytics.RudderAnalyticsClient
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.measurement.internal.B_2
import com.google.common.collect.ImmutableSet
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import dispatchers.DispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.RefreshAppConfigInteractorImpl
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.StandInBase
import uk.co.lorrolio.telriro.authentication.impl.logout.domain.LogoutInteractorImpl
import uk.co.lorrolio.telriro.authentication.impl.user.data.GraphQLContactGatewayImpl
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl
import uk.co.lorrolio.telriro.braze.impl.BrazeRepository
import uk.co.lorrolio.telriro.braze.impl.BrazeTrackingImpl
import uk.co.lorrolio.telriro.braze.impl.BrazeWrapper
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.core.common.signedInCredentials
import uk.co.lorrolio.telriro.data.repository.links.LinksRepoImpl
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.domain.interactor.account.SelectCustomerInteractor
import uk.co.lorrolio.telriro.domain.interactor.locations.GetRealLocationsInteractor
import uk.co.lorrolio.telriro.domain.interactor.locations.HasMultipleLocationsInteractor
import java.net.URI

/** J17: the account menu shows the business name, the signed-in user's first name, the reference number, the app version and the legal-entity page of the business's market. */
@RunWith(RobolectricTestRunner::class)
class AccountViewModelTest : StandInBase() {
    @get:org.junit.Rule
    val compose = createComposeRule()

    @Test
    fun menuShowsProfileReferenceAndVersion() {
        val viewModel = presentedViewModel()
        // Blocks until loading has finished and the legal-entity link has been set. Every assert
        // below reads this one state snapshot.
        val state = awaitOnMain { viewModel.stateLiveData.value?.takeIf { !it.isLoading && it.legalEntity.isNotEmpty() } }
        assertEquals("Harbour Coffee Ltd", state.title)
        assertEquals("Sam", state.userName)
        assertEquals("C100001", state.customerReference)
        assertEquals("3.26.1", state.appVersion)
        // Only the URL's path is compared, so the backend's host and port do not affect the
        // result.
        assertEquals("/pages/gb/LegalEntity", URI(state.legalEntity).path)
    }

    /** J17: Home's account link opens the account destination, whose screen draws the menu; a row posts its navigation. */
    @Test
    fun homeLinkOpensTheAccountScreenAndItsRowsNavigate() {
        // Registers OpenedScreens under the "fragment" and "dialog" names, so the graph's
        // destinations can be reached without creating any fragments or dialogs.
        val navController = NavHostController(context).apply {
            navigatorProvider.addNavigator("fragment", OpenedScreens("fragment"))
            navigatorProvider.addNavigator("dialog", OpenedScreens("dialog"))
            setGraph(R.navigation.navigation_home)
            navigate(A4_2.a())
        }
        assertEquals(R.id.accountFragment, navController.currentDestination!!.id)

        val viewModel = presentedViewModel()
        awaitOnMain { viewModel.stateLiveData.value?.takeIf { !it.isLoading && it.isListVisible } }
        // Draws the screen from the view model that has already loaded, so the content is there on
        // the first frame.
        compose.setContent { DojoTheme { AccountScreenContent(viewModel) } }
        // Takes the first match, because the business name may appear in more than one node.
        compose.onAllNodesWithText("Harbour Coffee Ltd").onFirst().assertExists()
        compose.onNodeWithTag("account_my_details_item").performClick()
        // The click only posts MyDetailsNavigation to eventChannel. Nothing observes the channel
        // in this test, so no navigation happens.
        assertEquals(MyDetailsNavigation, viewModel.eventChannel.value)
    }

    /** J17: an error the screen clears from its state as it draws stays shown its snackbar's time, a redraw after it too. */
    @Test
    fun errorStaysShownAfterARedraw() {
        val viewModel = presentedViewModel()
        awaitOnMain { viewModel.stateLiveData.value?.takeIf { !it.isLoading && it.isListVisible } }
        // With auto-advance off, time moves only through advanceTimeBy, which gives exact control
        // over how long the snackbar has been shown.
        compose.mainClock.autoAdvance = false
        compose.setContent { DojoTheme { AccountScreenContent(viewModel) } }
        compose.runOnIdle { viewModel.handleError(IllegalStateException("Account not loaded")) }
        compose.mainClock.advanceTimeBy(500)
        // This state change at 500 ms forces a redraw while the error is on screen. At 2000 ms in
        // total, the error text must still be shown.
        compose.runOnIdle { viewModel.setState(viewModel.state.copy(title = "Cafe Liffey Ltd")) }
        compose.mainClock.advanceTimeBy(1500)
        compose.onNodeWithText("Account not loaded").assertExists()
    }

    /** J17: the fragment hands a menu row's event on: My details opens its destination of the home graph. */
    @Test
    fun myDetailsRowOpensMyDetails() = assertEquals(R.id.myDetailsFragment, destinationAfterClicking("account_my_details_item"))

    /** J17: the PCI compliance row opens the PCI home destination. */
    @Test
    fun pciRowOpensPciHome() = assertEquals(R.id.pciHomeFragment, destinationAfterClicking("account_pci_item"))

    /** J95: the location details row opens the locations overview. */
    @Test
    fun locationDetailsRowOpensTheLocations() =
        assertEquals(R.id.locationSelectionFragment, destinationAfterClicking("account_location_details_item"))

    /**
     * Returns the destination id the controller reaches after the row tagged tag is clicked, with
     * the fragment handling every event the view model posts.
     */
    private fun destinationAfterClicking(tag: String): Int {
        val navController = NavHostController(context).apply {
            navigatorProvider.addNavigator("fragment", OpenedScreens("fragment"))
            navigatorProvider.addNavigator("dialog", OpenedScreens("dialog"))
            setGraph(R.navigation.navigation_home)
            navigate(A4_2.a())
        }
        // The fragment's view carries the nav controller, as the host sets it; it is not attached (no Hilt here).
        val fragment = AccountFragment()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Writes a named private field of Fragment through reflection. This depends on Fragment
        // still declaring the fields mFragmentManager and mView.
        fun set(name: String, value: Any) = Fragment::class.java.getDeclaredField(name).apply { isAccessible = true }.set(fragment, value)
        set("mFragmentManager", host.supportFragmentManager)
        set("mView", View(context).also { Navigation.setViewNavController(it, navController) })
        val viewModel = presentedViewModel()
        // observeForever needs no lifecycle owner. Each posted event reaches onAccountAction,
        // which finds the controller through the fragment's view.
        viewModel.eventChannel.observeForever(FunctionalObserver { fragment.onAccountAction(it) })
        awaitOnMain { viewModel.stateLiveData.value?.takeIf { !it.isLoading && it.isListVisible } }
        compose.setContent { DojoTheme { AccountScreenContent(viewModel) } }
        // Scrolls the list until the row is composed, since a lower row may lie outside the
        // visible area. onNode fails if more than one node can scroll.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasTestTag(tag))
        compose.onNodeWithTag(tag).performClick()
        // Read straight after the click, so the fragment's navigation must complete within the
        // click itself.
        return navController.currentDestination!!.id
    }

    /**
     * Creates plain destinations named after the navigator and adds no navigation behaviour of its
     * own.
     */
    private class OpenedScreens(private val name: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(name)
    }

    private fun presentedViewModel(): AccountViewModel {
        // Selects cust-1 and loads its app config before the view model exists, so the view
        // model's first state describes that business.
        runBlocking {
            select("cust-1")
            RefreshAppConfigInteractorImpl(config.manager, DispatcherProvider()).start()
        }
        val users = UserInteractorImpl(signedInCredentials(context, backend.url()), GraphQLContactGatewayImpl(apolloClient, null))
        val braze = BrazeTrackingImpl(DispatcherProvider(), BrazeWrapper(context), B_2(), BrazeRepository(apolloClient, preferences, customers), users)
        // Crashlytics is only told of a customer switch, which this path does not make; no Firebase project is set up here.
        val crashlytics = FirebaseCrashlytics::class.java.getDeclaredConstructor(CrashlyticsCore::class.java)
            .apply { isAccessible = true }.newInstance(null)
        val viewModel = AccountViewModel(
            CustomerLoader(customers), SelectCustomerInteractor(customers, ImmutableSet.of(), ImmutableSet.of()), crashlytics,
            RudderAnalyticsClient(context, "key"), DispatcherProvider(), users, config.flow,
            HasMultipleLocationsInteractor(GetRealLocationsInteractor(customers)), LogoutInteractorImpl(ImmutableSet.of(), DispatcherProvider()),
            ContentCardFactory(braze), FeatureFlags, E1_2(LinksRepoImpl(apolloClient), customers), config.manager, B_2(), E1_2(), context.resources,
        )

        // Presenting runs in viewModelScope and ends with the view model. The function returns
        // without waiting for a first state, which each caller awaits through awaitOnMain.
        viewModel.viewModelScope.launch { viewModel.startPresenting(this) }
        return viewModel
    }
}
