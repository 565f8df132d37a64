/*
 * Starts the app signed in through SignInBrowser and gives the seeded activation token act-7f3k9q
 * to the business the app has selected. It then navigates the home host to the activation deep
 * link and waits for the success text. Finally it checks in the backend store that the card
 * machine term-loc-2-4 now has status Active.
 */
package uk.co.lorrolio.telriro.lanbenia

import android.net.Uri
import android.view.View
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.lorrolio.telriro.DojoApplication
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.launch.AppStartRunner
import uk.co.lorrolio.telriro.launch.SignInBrowser

/** J86: the activation link opens the activation screen, which activates the card machine of its token. */
@RunWith(AppStartRunner::class)
@Config(application = DojoApplication::class)
class LanbeNiaActivationTest {
    @Test
    fun activationLinkActivatesTheCardMachine() {
        // The scenario and the backend belong to one signed-in run, so store edits made here reach
        // the app under test.
        SignInBrowser.signedIn { scenario, backend ->
            scenario.onActivity {
                // The link was sent to the business the app has selected.
                val customerId = it.getSharedPreferences("persister", 0).getString("SELECTED_CUSTOMER_ID", null)
                // The token's owner is changed before navigation, so the activation request finds
                // a token owned by the selected business; first throws if the seeded store has no
                // such token.
                backend.store.collection("activationTokens").first { t -> t["token"] == "act-7f3k9q" }["customerId"] = customerId
                // The link is handed to the home host's NavController, so it must match a
                // destination in that navigation graph.
                it.findViewById<View>(R.id.home_host_container)!!.findNavController()
                    .navigate(Uri.parse("dojo://applink/card-machines/activation?token=act-7f3k9q"))
            }
            // Waits until the screen shows the success text and returns a description of the
            // screen.
            val screen = SignInBrowser.screenOnceShowing(scenario, listOf("Your card machine is activated"))
            // The screen description doubles as the failure message, so a failing run prints what
            // was shown.
            assertTrue(screen, screen.contains("'Your card machine is activated'"))
            // first throws if no card machine has this terminal id; the status is read straight
            // from the store, not from the app.
            assertEquals("Active", backend.store.collection("priveDex").first { it["terminalId"] == "term-loc-2-4" }["status"])
        }
    }
}
