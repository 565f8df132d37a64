/*
 * Inflates navigation_home on a real activity and checks that the graph and the code that
 * navigates by it agree. Every destination is collected by walking nested graphs. Each fragment or
 * dialog class must load as a Fragment unless its source file is listed in
 * build/excluded-sources.txt. Every action id, read from the raw XML, must resolve on some node to
 * a destination in the graph. The bottom tabs and the card machine order graph must be present. A
 * set of app links, including ones with query arguments and one built by O0_2.a, must match the
 * expected destinations and pass their arguments through.
 */
package uk.co.lorrolio.telriro.navigation

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.google.android.gms.internal.mlkit_vision_barcode.O0_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParser
import java.io.File
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.filter.impl.presentation.filter.FilterFragment

/**
 * N03 / J08: navigation_home inflates; each destination names a fragment class that builds (or whose
 * file still waits in build/excluded-sources.txt); each action leads to a destination of the graph;
 * the bottom bar's tabs and the app links the code builds reach their screens (J56: the payments link as Tools
 * builds it opens the payment links list with its location, and the list's filter route is the payments filter).
 */
@RunWith(RobolectricTestRunner::class)
class NavigationHomeGraphTest {

    @Test
    fun graphHoldsTheDestinationsActionsAndLinksTheCodeNavigatesBy() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The inflater needs a navigator for every kind of destination in the XML, so graph,
        // fragment, dialog and activity navigators are all registered.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            // The fragment navigator uses the activity's content view as its container; the test
            // only inflates and matches links, so nothing is navigated to.
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
            addNavigator(androidx.navigation.ActivityNavigator(activity))
        }
        val graph = NavInflater(activity, provider).inflate(R.navigation.navigation_home)
        val nodes = mutableListOf<NavDestination>()
        // Depth-first walk that adds the graph itself and every node in nested graphs, so ids
        // covers destinations at any depth.
        fun walk(node: NavDestination) {
            nodes += node
            if (node is NavGraph) node.forEach(::walk)
        }
        walk(graph)
        val ids = nodes.map { it.id }.toSet()

        // Read relative to the working directory; readLines throws if the file is missing. Each
        // line is trimmed before it is compared.
        val excluded = File("build/excluded-sources.txt").readLines().map { it.trim() }.toSet()
        for (node in nodes) {
            // Only fragment and dialog destinations carry a class name; graphs and activity
            // destinations are skipped by continue.
            val className = (node as? FragmentNavigator.Destination)?.className
                ?: (node as? DialogFragmentNavigator.Destination)?.className ?: continue
            val path = className.replace('.', '/')
            if ("$path.kt" in excluded || "$path.java" in excluded) continue
            // Class.forName throws if the class is absent, and the class name is the failure
            // message when the class is not a Fragment.
            assertTrue(className, Fragment::class.java.isAssignableFrom(Class.forName(className)))
        }

        val actionIds = mutableSetOf<Int>()
        // The action ids are collected from the raw XML, then each one is looked up on the
        // inflated nodes below.
        activity.resources.getXml(R.navigation.navigation_home).use { parser ->
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG && parser.name == "action") {
                    // getAttributeResourceValue returns the default 0 when an action has no
                    // android:id.
                    actionIds += parser.getAttributeResourceValue(ANDROID, "id", 0)
                }
            }
        }
        // Checks that parsing found a known action, so an empty set cannot let the loop below pass
        // with nothing checked.
        assertTrue(R.id.action_orderHostFragment_to_orderNotAvailableFragment in actionIds)
        for (actionId in actionIds) {
            // Takes the first node anywhere in the graph that declares the action.
            val action = nodes.firstNotNullOfOrNull { it.getAction(actionId) }
            // An action passes if its destination is in the graph, or if it has no destination (id
            // 0) and its popUpTo target is in the graph.
            assertTrue("action $actionId", action != null && (action.destinationId in ids || action.destinationId == 0 && action.navOptions?.popUpToId in ids))
        }

        for (tab in listOf(R.id.navigation_homepage, R.id.navigation_transactions, R.id.navigation_tools, R.id.navigation_transfer)) {
            assertTrue(tab in ids)
        }
        assertTrue(R.id.navigation_card_machine_order in ids)

        val links = mapOf(
            "dojo://applink/home" to R.id.homePageFragment,
            "dojo://applink/tools" to R.id.toolsFragment,
            "dojo://applink/terminal-order-reason" to R.id.orderHostFragment,
            "dojo://applink/developer/settings" to R.id.settingsFragment,
            "dojo://applink/replacementContactUs" to R.id.replacementContactUsFragment,
        )
        for ((link, destination) in links) {
            // matchDeepLink returns null when nothing matches, so the expected id is then compared
            // against null and fails, with the link as the message.
            val match = graph.matchDeepLink(NavDeepLinkRequest(Uri.parse(link), null, null))
            assertEquals(link, destination, match?.destination?.id)
        }

        // A card machine link (DeeplinkPath.DorvoNex) hands its ids to the details screen's arguments.
        val machine = graph.matchDeepLink(
            NavDeepLinkRequest(Uri.parse("dojo://applink/dorvonex?location_id=L1&terminal_id=T1&customerMid=M1"), null, null),
        )
        // The link's location and terminal ids must arrive under the argument keys the details
        // screen reads.
        assertEquals(R.id.dorvoNexDetailsFragment, machine?.destination?.id)
        assertEquals("L1", machine?.matchingArgs?.getString("KEY_LOCATION_ID"))
        assertEquals("T1", machine?.matchingArgs?.getString("KEY_TERMINAL_ID"))

        // The replacement's product edit (DispatchLambda kind 17) opens the product selection for its location.
        val products = graph.matchDeepLink(
            NavDeepLinkRequest(Uri.parse("dojo://applink/order_product_selection?isReplacementFlow=true&locationId=loc-1"), null, null),
        )
        assertEquals(R.id.productSelectionFragment, products?.destination?.id)
        // The boolean and the location id are compared as one pair, so a wrong type or a missing
        // value fails the same check.
        assertEquals(true to "loc-1", products?.matchingArgs?.let { it.getBoolean("isReplacementFlow") to it.getString("locationId") })

        // The link here is the one O0_2.a builds for loc-1, turned into a request through the
        // builders, not parsed from a string.
        val payments = graph.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(O0_2.a("loc-1").build()).build())
        assertEquals(R.id.paymentLinkListFragment, payments?.destination?.id)
        assertEquals("loc-1", payments?.matchingArgs?.getString("location_id_payment_link"))
        // findNode looks up the destination by its route string; the cast throws if it is not a
        // fragment destination.
        val filter = graph.findNode("PaymentsFilter") as FragmentNavigator.Destination
        // The class and the default filterId are checked together as one pair.
        assertEquals(FilterFragment::class.java.name to "PaymentsFilter", filter.className to filter.arguments["filterId"]?.defaultValue)
    }

    private companion object {
        /**
         * The android namespace, needed for reading the id attribute of each action tag.
         */
        const val ANDROID = "http://schemas.android.com/apk/res/android"
    }
}
