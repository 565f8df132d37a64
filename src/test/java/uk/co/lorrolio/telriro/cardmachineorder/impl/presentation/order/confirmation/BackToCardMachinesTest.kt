package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.confirmation

import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import app.action.DispatchLambda
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.lorrolio.telriro.DojoApplication
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnBackToPriveDex
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragment
import uk.co.lorrolio.telriro.launch.AppStartRunner
import uk.co.lorrolio.telriro.launch.SignInBrowser
import uk.co.lorrolio.telriro.screens.MainActivity

/**
 * J75: ordered from the card machine list, back to the card machines (NavigateToPriveDex) pops the order and that list
 * (to the navigation_card_machines graph) for the list opened again, so a further back leaves the card machines rather
 * than going back into the placed order. Begun elsewhere (J75 from Home's link, J77 from a machine's details), the
 * flow stands in that graph too, so back from the list returns to where the flow began.
 */
@RunWith(AppStartRunner::class)
@Config(application = DojoApplication::class)
class BackToCardMachinesTest {
    @Test
    fun backToCardMachinesPopsThePlacedOrder() {
        SignInBrowser.signedIn { scenario, _ ->
            val nav = { a: MainActivity -> a.findViewById<View>(R.id.home_host_container)!!.findNavController() }
            // An order begun by its link, on to its last steps as placing it leaves them: its review, then its confirmation.
            val orderToConfirmation = {
                scenario.onActivity { nav(it).navigate(Uri.parse("dojo://applink/terminal-order-reason")) }
                SignInBrowser.screenOnceShowing(scenario, listOf("Order reason increase in trading"))
                scenario.onActivity { nav(it).navigate(R.id.orderDetailsFragment) }
                SignInBrowser.settle(Duration.ofMillis(300))
                scenario.onActivity { nav(it).navigate(R.id.action_orderDetailsFragment_to_orderConfirmationFragment) }
                SignInBrowser.settle(Duration.ofMillis(300))
            }
            scenario.onActivity { nav(it).navigate(Uri.parse("dojo://applink/card-machines")) }
            SignInBrowser.settle(Duration.ofMillis(300))
            orderToConfirmation()

            // The confirmation's back hands its handler NavigateToPriveDex, as its "back to card machines" does.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            SignInBrowser.settle(Duration.ofMillis(500))
            scenario.onActivity {
                val stack = nav(it).currentBackStack.value.map { entry -> entry.destination.id }
                assertEquals(listOf(R.id.priveDexListFragment), stack.filter { id -> id == R.id.priveDexListFragment || id == R.id.orderConfirmationFragment })
            }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            SignInBrowser.settle(Duration.ofMillis(500))
            scenario.onActivity { assertEquals(R.id.homePageFragment, nav(it).currentDestination?.id) }

            // Begun elsewhere (Home's order link; a machine's details by its link, as a location's details open them), the
            // list stands in place of the flow, so back from it returns to where the flow began.
            orderToConfirmation()
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            SignInBrowser.settle(Duration.ofMillis(500))
            scenario.onActivity { assertEquals(R.id.priveDexListFragment, nav(it).currentDestination?.id) }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            SignInBrowser.settle(Duration.ofMillis(500))
            scenario.onActivity { assertEquals(R.id.homePageFragment, nav(it).currentDestination?.id) }

            scenario.onActivity { nav(it).navigate(Uri.parse("dojo://applink/dorvonex?location_id=loc-1&terminal_id=dn-1")) }
            SignInBrowser.settle(Duration.ofMillis(300))
            scenario.onActivity { nav(it).navigate(R.id.returnFragment) }
            SignInBrowser.settle(Duration.ofMillis(300))
            scenario.onActivity {
                val tabs = FragmentManager.findFragment<Fragment>(it.findViewById<View>(R.id.home_host_container)!!)
                val host = tabs.childFragmentManager.findFragmentById(R.id.home_host_container)!!
                val returnFragment = host.childFragmentManager.fragments.last { f -> f is ReturnFragment }
                DispatchLambda(returnFragment, 19, nav(it)).invoke(ReturnBackToPriveDex)
            }
            SignInBrowser.settle(Duration.ofMillis(500))
            scenario.onActivity { assertEquals(R.id.priveDexListFragment, nav(it).currentDestination?.id) }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            SignInBrowser.settle(Duration.ofMillis(500))
            scenario.onActivity { assertEquals(R.id.homePageFragment, nav(it).currentDestination?.id) }
        }
    }
}
