/*
 * Checks the learn more flow in two parts. First, NavigateToLearnMoreAction runs on a
 * NavHostController standing at paymentLinkListFragment, whose navigators only record
 * destinations. Second, N6_2.c is composed in DojoTheme with a NetworkStateLiveData and two
 * recording callbacks, and the test presses Got it.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinklearnmore

import android.app.Application
import android.net.ConnectivityManager
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.internal.mlkit_vision_barcode.N6_2
import com.ui.dojo.theme.DojoTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist.NavigateToLearnMoreAction

/**
 * J65: the payments list's learn more action opens the payment links learn more screen, which tells
 * what payment links are; its done button hands the click on (the fragment closes the screen).
 */
@RunWith(RobolectricTestRunner::class)
class PaymentLinkLearnMoreTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun learnMoreOpensFromTheListAndItsDoneButtonHandsOn() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The fragment and dialog navigators only create plain destinations, so navigation is
        // recorded without showing any fragment.
        val navController = NavHostController(context).apply {
            navigatorProvider.addNavigator("fragment", OpenedScreens("fragment"))
            navigatorProvider.addNavigator("dialog", OpenedScreens("dialog"))
            setGraph(R.navigation.navigation_home)
            // Starts at the list so the action navigates from the same place the payments list
            // would.
            navigate(R.id.paymentLinkListFragment)
        }
        // The action gets the controller through a lambda and is invoked once.
        NavigateToLearnMoreAction { navController }.invoke()
        assertEquals(R.id.paymentLinkLearnMoreFragment, navController.currentDestination!!.id)

        val clicks = mutableListOf<String>()
        // NetworkStateLiveData needs the system ConnectivityManager; the !! fails the test if
        // Robolectric returns none.
        val network = NetworkStateLiveData(context, context.getSystemService(ConnectivityManager::class.java)!!)
        // The second lambda records close and the third records done.
        compose.setContent { DojoTheme { N6_2.c(network, { clicks += "close" }, { clicks += "done" }) } }
        // onNodeWithText matches the whole text by default, so these strings must equal the
        // rendered ones exactly.
        compose.onNodeWithText("Learn more about payment links").assertExists()
        compose.onNodeWithText("Payment links learn more description").assertExists()
        compose.onNodeWithText("Got it").performClick()
        // Exactly one done and no close: pressing Got it must not also fire the close callback.
        assertEquals(listOf("done"), clicks)
    }

    /** Screens are only recorded as opened: the test checks where the navigation leads. */
    private class OpenedScreens(private val name: String) : Navigator<NavDestination>() {
        /**
         * Only createDestination is overridden; navigating uses Navigator's default behaviour.
         */
        override fun createDestination() = NavDestination(name)
    }
}
