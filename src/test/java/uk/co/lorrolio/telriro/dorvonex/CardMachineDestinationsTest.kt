/*
 * Inflates the home navigation graph in a bare FragmentActivity with hand-registered navigators,
 * and checks routes without navigating anywhere. It covers an action from the card machine details
 * screen, a deep link match, and two filter destinations found by route. Each check compares the
 * destination's fragment class name, and where relevant its arguments, since nothing is shown on
 * screen.
 */
package uk.co.lorrolio.telriro.dorvonex

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.google.android.gms.internal.mlkit_vision_barcode.l5_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.DorvoNexOrdersReturnsFragment
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.ToUpdateSupervisorCodeFragment
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.UpdateSupervisorCodeFragment
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.UpdateSupervisorCodeFragmentArgs
import uk.co.lorrolio.telriro.filter.impl.presentation.filter.FilterFragment

/** J84 / J88: the card machine details' supervisor code directions and the orders app link reach their screens. */
@RunWith(RobolectricTestRunner::class)
class CardMachineDestinationsTest {

    @Test
    fun supervisorCodeDirectionsAndOrdersLinkReachTheirFragments() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // NavInflater needs a navigator for every destination type used in the graph, so graph,
        // fragment, dialog and activity navigators are all registered before inflating.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            // Fragments would go into android.R.id.content, but the test never navigates, so none
            // are added.
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
            addNavigator(androidx.navigation.ActivityNavigator(activity))
        }
        val graph = NavInflater(activity, provider).inflate(R.navigation.navigation_home)

        // J84: the directions DorvoNexDetailsActionHandler builds, as the destination reads them.
        val directions = ToUpdateSupervisorCodeFragment("Front desk", "L1", "T1", null, "S1")
        // The details destination lives inside the nested card machines graph, so it is found
        // there rather than at the top level.
        val details = (graph.findNode(R.id.navigation_card_machines) as NavGraph).findNode(R.id.dorvoNexDetailsFragment)!!
        // The action id comes from the generated directions class, so this fails if the details
        // destination no longer declares that action.
        val action = details.getAction(directions.actionId)!!
        // The action's destination is then looked up from the top-level graph by its id.
        val target = graph.findNode(action.destinationId) as FragmentNavigator.Destination
        assertEquals(UpdateSupervisorCodeFragment::class.java.name, target.className)
        // addInDefaultArgs merges the destination's default arguments into the passed bundle. The
        // fromBundle round trip therefore checks the values, including the null fourth argument,
        // as the destination reads them.
        val args = UpdateSupervisorCodeFragmentArgs.fromBundle(target.addInDefaultArgs(directions.arguments)!!)
        assertEquals(UpdateSupervisorCodeFragmentArgs("Front desk", "L1", "T1", null, "S1"), args)

        // J88: the orders app link (Home tile, card machine list) opens the orders and returns screen.
        val orders = graph.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(l5_2.c()).build())!!.destination
        assertEquals(DorvoNexOrdersReturnsFragment::class.java.name, (orders as FragmentNavigator.Destination).className)
        // The orders screen must sit in its own nested graph, which the parent id confirms.
        assertEquals(R.id.navigation_card_machine_orders_returns, orders.parent?.id)
        // Its filter buttons (DispatchLambda kind 16) open the filter screen on their filter groups.
        for (route in listOf("terminal_order", "terminal_return_filter")) {
            // Each route string is also the filter id: the destination found by that route must
            // default its filterId argument to the same string.
            val filter = graph.findNode(route) as FragmentNavigator.Destination
            // Comparing one pair reports the class and the filter id together when either is
            // wrong.
            assertEquals(FilterFragment::class.java.name to route, filter.className to filter.arguments["filterId"]?.defaultValue)
        }
    }
}
