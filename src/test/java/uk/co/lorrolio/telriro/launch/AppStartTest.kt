package uk.co.lorrolio.telriro.launch

import android.view.View
import androidx.test.core.app.ActivityScenario
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import logging.CrashlyticsLogTree
import logging2.Logger2
import androidx.core.os.bundleOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.findNavController
import java.time.Duration
import org.junit.Assert.assertEquals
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
 * the Tools tab shows its tools; the Transfers tab its transfers (J47); a transaction's charges and their learn-more page (J39);
 * Queues & bookings' landing (J69); the locations overview, a location's details and its nickname edit (J95-J97).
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
            // J47: the Transfers tab lists the business's transfers, the pending ones first under their heading.
            scenario.onActivity { it.findViewById<View>(R.id.navigation_transfer)!!.performClick() }
            val transfers = screenOnceShowing(scenario, listOf("Pending"))
            assertTrue(transfers, transfers.contains("tag=transfer_item_"))
            // J39: a transaction's charges, opened as its details summary opens them, show its fees; "learn more"
            // opens the charges' learn-more page.
            scenario.onActivity { it.findViewById<View>(R.id.navigation_transactions)!!.performClick() }
            SignInBrowser.settle(Duration.ofMillis(200))
            val tabs = { activity: MainActivity -> activity.findViewById<View>(R.id.home_host_container)!!.findNavController() }
            scenario.onActivity { tabs(it).navigate(R.id.transactionChargesFragment, bundleOf("KEY_TRANSACTION_ID" to "tx-0001", "KEY_LOCATION_ID" to "loc-1")) }
            val learnMore = "Transactions transaction details total charges learn more"
            screenOnceShowing(scenario, listOf("£0.03", learnMore))
            scenario.onActivity { assertTrue(ScreenTools.click(it, learnMore)) }
            SignInBrowser.settle(Duration.ofMillis(200))
            scenario.onActivity { assertEquals(R.id.learnMoreTransactionChargesFragment, tabs(it).currentDestination?.id) }
            // J95-J97: the locations overview, opened by its app link as Account opens it, lists the business's
            // locations; one opens its details (name, address, card machines); its name opens the nickname edit, whose
            // Done saves the new nickname at the backend and goes back to the details.
            scenario.onActivity { tabs(it).navigate(android.net.Uri.parse("dojo://applink/locations")) }
            val locations = screenOnceShowing(scenario, listOf("Quayside"))
            scenario.onActivity { assertTrue(locations, ScreenTools.click(it, "Quayside")) }
            val details = screenOnceShowing(scenario, listOf("Quayside", "12 Quay Street, Bristol BS1 4DB", "Counter"))
            scenario.onActivity { assertTrue(details, ScreenTools.click(it, "Quayside")) }
            val edit = screenOnceShowing(scenario, listOf("Done"))
            scenario.onActivity { assertTrue(edit, typeText(it, "Docks")) }
            screenOnceShowing(scenario, listOf("Docks"))
            scenario.onActivity { assertTrue(ScreenTools.click(it, "Done")) }
            screenOnceShowing(scenario, listOf("12 Quay Street, Bristol BS1 4DB"))
            assertEquals("Docks", backend.store.find("locations", "locationId", "loc-1")["nickname"])
            scenario.onActivity { assertEquals(R.id.locationDetailsFragment, tabs(it).currentDestination?.id) }
            // J69: Queues & bookings, opened by its app link as Tools opens it, shows its landing (its view model from
            // hiltViewModel() in the queues nav host) with its register-interest action.
            scenario.onActivity { tabs(it).navigate(android.net.Uri.parse("dojo://applink/virtual-queues-and-bookings")) }
            val registerInterest = "Overview register interest action"
            screenOnceShowing(scenario, listOf(registerInterest))
        }
        }
    }

    /** Types [text] into the first text field on the screen; false if there is none. */
    private fun typeText(activity: android.app.Activity, text: String): Boolean {
        fun views(v: View): Sequence<View> =
            sequenceOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else emptySequence()
        fun nodes(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap { nodes(it) }
        val field = views(activity.window.decorView).filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } ?: return false
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        return true
    }

    private fun screenOnceShowing(scenario: ActivityScenario<MainActivity>, texts: List<String>): String {
        val screen = SignInBrowser.screenOnceShowing(scenario, texts)
        texts.forEach { assertTrue(screen, screen.contains("'$it'")) }
        return screen
    }
}
