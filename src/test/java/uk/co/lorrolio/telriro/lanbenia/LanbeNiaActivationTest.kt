package uk.co.lorrolio.telriro.lanbenia

import android.net.Uri
import android.view.View
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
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

/** J86: the activation link opens the activation screen, which activates the card machine of its token. */
@RunWith(AppStartRunner::class)
@Config(application = DojoApplication::class)
class LanbeNiaActivationTest {
    @Test
    fun activationLinkActivatesTheCardMachine() {
        TestAndroidKeyStore.install()
        SignInBrowser.install()
        BackendStandIn.start().use { backend ->
            SignInBrowser.declinePendingInvites(backend)
            ActivityScenario.launch(MainActivity::class.java).useKeepingIntent { scenario ->
                SignInBrowser.screenOnceShowing(scenario, listOf("Sign in"))
                scenario.onActivity { assertTrue(ScreenTools.click(it, "Sign in")) }
                SignInBrowser.completeSignIn()
                SignInBrowser.screenOnceShowing(scenario, SignInBrowser.HOME_TABS)
                scenario.onActivity {
                    // The link was sent to the business the app has selected.
                    val customerId = it.getSharedPreferences("persister", 0).getString("SELECTED_CUSTOMER_ID", null)
                    backend.store.collection("activationTokens").first { t -> t["token"] == "act-7f3k9q" }["customerId"] = customerId
                    it.findViewById<View>(R.id.home_host_container)!!.findNavController()
                        .navigate(Uri.parse("dojo://applink/card-machines/activation?token=act-7f3k9q"))
                }
                val screen = SignInBrowser.screenOnceShowing(scenario, listOf("Your card machine is activated"))
                assertTrue(screen, screen.contains("'Your card machine is activated'"))
                assertEquals("Active", backend.store.collection("priveDex").first { it["terminalId"] == "term-loc-2-4" }["status"])
            }
        }
    }
}
