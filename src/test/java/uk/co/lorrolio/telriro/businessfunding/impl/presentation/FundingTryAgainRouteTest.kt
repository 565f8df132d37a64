/*
 * Checks the navigation that BusinessFundingActivity.handleEvent performs, on a NavHostController
 * the test builds itself. The graph has three bare routes, and its destinations use a custom
 * RouteNavigator instead of Compose's navigator. ErrorState must lead to error, and then
 * BusinessFundingTryAgainRequest must lead to bankSelection.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J104: the open banking error's try again (its route, BusinessFundingTryAgainRequest) leads back to the banks. */
@RunWith(RobolectricTestRunner::class)
class FundingTryAgainRouteTest {
    /** Routes only: Compose's navigator would write Compose state outside any composition, which later Compose tests wait on. */
    @Navigator.Name("route")
    private class RouteNavigator : Navigator<NavDestination>() {
        /**
         * Bare destinations that carry only their route.
         */
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun `try again on the open banking error opens the bank selection`() {
        val nav = NavHostController(ApplicationProvider.getApplicationContext()).apply {
            // The ViewModelStore has to be set before the graph is assigned, because
            // NavHostController refuses a new store once a back stack exists.
            setViewModelStore(ViewModelStore())
            // The navigator is registered under the name "route" from its annotation; the graph
            // below looks it up by that name.
            navigatorProvider.addNavigator(RouteNavigator())
            // Three routes with bfLoading as the start, so the first assertion shows that the
            // event moved the controller.
            graph = createGraph(startDestination = "bfLoading") {
                for (route in listOf("bfLoading", "error", "bankSelection")) {
                    destination(NavDestinationBuilder(provider.getNavigator<RouteNavigator>("route"), route))
                }
            }
        }
        // get() without create() yields an activity instance that has not run its lifecycle; it is
        // only passed to handleEvent.
        val activity = Robolectric.buildActivity(BusinessFundingActivity::class.java).get()
        // handleEvent is called statically with the activity, the event and this controller.
        BusinessFundingActivity.handleEvent(activity, ErrorState, nav)
        assertEquals("error", nav.currentDestination?.route)
        // Issued from the error destination, which is where try again is offered.
        BusinessFundingActivity.handleEvent(activity, BusinessFundingTryAgainRequest, nav)
        assertEquals("bankSelection", nav.currentDestination?.route)
    }
}
