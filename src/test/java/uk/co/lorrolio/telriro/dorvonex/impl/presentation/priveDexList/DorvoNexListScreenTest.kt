/*
 * Composes the card machine list scaffold with a fixed DorvoNexListState and checks three things:
 * a blocked machine shows its status, a serial number appears, and a tap on a machine's name
 * reaches the first lambda with that machine. A feature flag client is started for each test
 * instance and closed after the test, with local flags cleared, so flag values do not carry over
 * from one test to the next.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.dorvonex.data.DorvoNexEntity
import com.launchdarkly.sdk.ContextKind
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.ui.dojo.theme.DojoTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.domain.entity.selectaccount.DorvoNexStatus

/** J80: the card machine list shows each machine with its status; a tap on a machine hands that machine on. */
@RunWith(RobolectricTestRunner::class)
class DorvoNexListScreenTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * get() waits on the future that init returns, so the client exists before any content is
     * composed.
     */
    private val flags = LDClient.init(
        ApplicationProvider.getApplicationContext<Application>(),
        LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Disabled).build(),
        LDContext.builder(ContextKind.DEFAULT, "anonymous").anonymous(true).build(),
    ).get()

    @After
    fun stop() {
        // Clearing LOCAL_FLAGS before close leaves no override behind for the next test's client.
        LDClient.LOCAL_FLAGS.clear()
        flags.close()
    }

    @Test
    fun `list shows the machines and hands a tap on`() {
        // Each machine gets serial SN- followed by its id, so SN-t-1 below is till's serial.
        fun machine(id: String, name: String, status: DorvoNexStatus) =
            DorvoNexEntity(id, "SN-$id", "loc-1", "Shop", null, null, name, status)
        val till = machine("t-1", "Till", DorvoNexStatus.ACTIVE)
        val terrace = machine("t-2", "Terrace", DorvoNexStatus.BLOCKED)
        // till and terrace form the list; the other positional values are false or null.
        val state = DorvoNexListState(false, null, listOf(till, terrace), false, false, null, null, null)
        val tapped = mutableListOf<DorvoNexEntity>()

        compose.setContent {
            DojoTheme { DorvoNexListScaffold({ tapped += it }, {}, null, state, {}, {}, {}, {}, {}, {}) }
        }

        // Only terrace is BLOCKED, so this text must come from its row.
        compose.onNodeWithText("Status blocked").assertExists()
        compose.onNodeWithText("SN-t-1").assertExists()
        compose.onNodeWithText("Till").performClick()
        // Comparing the whole list also shows that the tap was handed on exactly once.
        assertEquals(listOf(till), tapped)
    }
}
