package uk.co.lorrolio.telriro.launch

import android.view.View
import androidx.test.core.app.ActivityScenario
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import logging.CrashlyticsLogTree
import logging2.Logger2
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn
import uk.co.lorrolio.telriro.DojoApplication
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.TestAndroidKeyStore
import uk.co.lorrolio.telriro.core.common.UndeliverableErrorLogger
import uk.co.lorrolio.telriro.screens.MainActivity

/**
 * J01: the app starts as Android starts it (DojoApplication from the manifest, then the launcher activity)
 * and, with nobody signed in, routes to the sign-in screen.
 * J02: signing in there, through the app's own sign-in (the test plays the browser), leads to Home and its tabs;
 * the Tools tab shows its tools.
 * N04: before the first screen the start has set the app's handler of undeliverable errors and planted the crash log.
 * One test: the app starts once per test JVM.
 */
@RunWith(AppStartRunner::class)
@Config(application = DojoApplication::class)
class AppStartTest {
    @Test
    fun signedOutStartRoutesToSignInAndSigningInShowsHome() {
        assertSame(UndeliverableErrorLogger, RxJavaPlugins.getErrorHandler())
        assertTrue(Logger2.trees.any { it is CrashlyticsLogTree })
        TestAndroidKeyStore.install()
        SignInBrowser.install()
        BackendStandIn.start().use { backend ->
        SignInBrowser.declinePendingInvites(backend)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val signIn = screenOnceShowing(scenario, listOf("Sign in"))
            scenario.onActivity { assertTrue(signIn, ScreenTools.click(it, "Sign in")) }
            SignInBrowser.completeSignIn()
            // The Tools tab shows the tools screen.
            screenOnceShowing(scenario, SignInBrowser.HOME_TABS)
            scenario.onActivity { it.findViewById<View>(R.id.navigation_tools)!!.performClick() }
            screenOnceShowing(scenario, listOf("Manage", "Payment devices"))
        }
        }
    }

    private fun screenOnceShowing(scenario: ActivityScenario<MainActivity>, texts: List<String>): String {
        val screen = SignInBrowser.screenOnceShowing(scenario, texts)
        texts.forEach { assertTrue(screen, screen.contains("'$it'")) }
        return screen
    }
}
