/*
 * Signs into the app, records the current home destination, opens the PCI home through its
 * applink, clicks its top-bar back button through Compose semantics and checks that the activity
 * stays open on the recorded destination. The button is found by walking every view under the
 * window's decor view, taking each Compose root among them and searching its semantics tree for
 * the test tag appbar_back_button with a click action.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation

import android.net.Uri
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.findNavController
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.lorrolio.telriro.DojoApplication
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.launch.AppStartRunner
import uk.co.lorrolio.telriro.launch.SignInBrowser
import uk.co.lorrolio.telriro.screens.MainActivity

/** J132: the PCI home's top-bar back leads back to where it was opened from; the app stays open. */
@RunWith(AppStartRunner::class)
@Config(application = DojoApplication::class)
class PciHomeBackTest {
    @Test
    fun topBarBackLeavesThePciHome() {
        SignInBrowser.signedIn { scenario, _ ->
            val nav = { a: MainActivity -> a.findViewById<View>(R.id.home_host_container)!!.findNavController() }
            // Destination id held before the applink, compared after going back.
            var before: Int? = null
            scenario.onActivity { before = nav(it).currentDestination?.id; nav(it).navigate(Uri.parse("dojo://applink/pci-compliance")) }
            // Waits for the PCI compliance text before searching for the back button.
            SignInBrowser.screenOnceShowing(scenario, listOf("PCI compliance"))
            // nodes and views recurse depth first: views over each ViewGroup's children, nodes
            // over each semantics node's children.
            scenario.onActivity { a ->
                fun nodes(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap { nodes(it) }
                fun views(v: View): Sequence<View> = sequenceOf(v) +
                    if (v is android.view.ViewGroup) (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else emptySequence()
                // first throws if no node has both the back button's tag and a click action.
                views(a.window.decorView).filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
                    .first { it.config.getOrNull(SemanticsProperties.TestTag) == "appbar_back_button" && it.config.getOrNull(SemanticsActions.OnClick) != null }
                    .config[SemanticsActions.OnClick].action?.invoke()
            }
            // Gives the back navigation 500 ms to settle before the checks.
            SignInBrowser.settle(Duration.ofMillis(500))
            scenario.onActivity {
                // The activity must not be finishing, so going back did not close the app.
                assertFalse(it.isFinishing)
                assertEquals(before, nav(it).currentDestination?.id)
            }
        }
    }
}
