package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.confirmation

import android.net.Uri
import android.view.View
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn
import uk.co.lorrolio.telriro.DojoApplication
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.TestAndroidKeyStore
import uk.co.lorrolio.telriro.launch.AppStartRunner
import uk.co.lorrolio.telriro.launch.ScreenTools
import uk.co.lorrolio.telriro.launch.SignInBrowser
import uk.co.lorrolio.telriro.launch.useKeepingIntent
import uk.co.lorrolio.telriro.screens.MainActivity

/**
 * J75: the system back on the order's confirmation leaves the order for the card machines, as its "back to card
 * machines" does, not one step back into the review of the order just placed (whose "place order" would order again).
 */
@RunWith(AppStartRunner::class)
@Config(application = DojoApplication::class)
class OrderConfirmationBackTest {
    @Test
    fun systemBackLeavesThePlacedOrder() {
        TestAndroidKeyStore.install()
        SignInBrowser.install()
        BackendStandIn.start().use { backend ->
            SignInBrowser.declinePendingInvites(backend)
            ActivityScenario.launch(MainActivity::class.java).useKeepingIntent { scenario ->
                SignInBrowser.screenOnceShowing(scenario, listOf("Sign in"))
                scenario.onActivity { assertTrue(ScreenTools.click(it, "Sign in")) }
                SignInBrowser.completeSignIn()
                SignInBrowser.screenOnceShowing(scenario, SignInBrowser.HOME_TABS)
                val nav = { a: MainActivity -> a.findViewById<View>(R.id.home_host_container)!!.findNavController() }
                scenario.onActivity { nav(it).navigate(Uri.parse("dojo://applink/terminal-order-reason")) }
                SignInBrowser.screenOnceShowing(scenario, listOf("Order reason increase in trading"))
                // The order's last steps as placing it leaves them: its review, then its confirmation.
                scenario.onActivity { nav(it).navigate(R.id.orderDetailsFragment) }
                SignInBrowser.settle(Duration.ofMillis(300))
                scenario.onActivity { nav(it).navigate(R.id.action_orderDetailsFragment_to_orderConfirmationFragment) }
                SignInBrowser.settle(Duration.ofMillis(300))
                scenario.onActivity { assertEquals(R.id.orderConfirmationFragment, nav(it).currentDestination?.id) }

                scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                SignInBrowser.settle(Duration.ofMillis(500))
                scenario.onActivity { assertEquals(R.id.priveDexListFragment, nav(it).currentDestination?.id) }
            }
        }
    }
}
