/*
 * Builds a NavHostController with a two-route PCI graph of bare destinations, navigates to
 * learn-more with is_pci_compliant=true, then closes it through PciLearnMoreViewModel and hands
 * the view model's first state to AgreeEventCollector, after which pci-home must be current again.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcilearnmore

import android.app.Application
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.core.extensions.navigateToRoute
import uk.co.lorrolio.telriro.pci.impl.presentation.agree.AgreeEventCollector

/** J134: closing "learn about PCI" takes the merchant back to the PCI home screen. */
@RunWith(RobolectricTestRunner::class)
class PciLearnMoreViewModelTest {
    /** Screens as plain destinations: the routes of the PCI graph, without drawing them. */
    @Navigator.Name("screen")
    private class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun closeReturnsToPciHome() = runBlocking {
        val navController = NavHostController(ApplicationProvider.getApplicationContext<Application>())
        val screens = ScreenNavigator()
        // The navigator is registered before the graph is built from destinations that use it.
        navController.navigatorProvider.addNavigator(screens)
        navController.graph = navController.createGraph(startDestination = "pci-home") {
            destination(NavDestinationBuilder(screens, "pci-home"))
            // The route template holds an is_pci_compliant placeholder that the concrete route
            // below fills in.
            destination(NavDestinationBuilder(screens, "pci-home-learn-more?is_pci_compliant={is_pci_compliant}"))
        }
        navController.navigateToRoute("pci-home-learn-more?is_pci_compliant=true")
        // currentDestination.route reports the template, not the filled-in route.
        assertEquals("pci-home-learn-more?is_pci_compliant={is_pci_compliant}", navController.currentDestination?.route)
        val viewModel = PciLearnMoreViewModel()

        viewModel.onClosePciLearnMore()
        // stateFlow.first() takes the state current after onClosePciLearnMore, and
        // AgreeEventCollector applies it to navController.
        AgreeEventCollector(navController, 1).emit(viewModel.stateFlow.first())

        // Only pci-home may be current after the collector has handled the close.
        assertEquals("pci-home", navController.currentDestination?.route)
    }
}
