/*
 * Checks the card machine details screen by composing it inside DojoTheme with a hand-built
 * DorvoNexDetailsState and with lambdas that record what reaches them. Each test sets the content
 * once through the compose rule, finds nodes by text or test tag, and then compares the recorded
 * lists or counters with the entities it built. Row clicks arrive as BannerTextSource values, long
 * presses arrive as strings, and the return-or-replace action arrives as a bare call that carries
 * no value.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails

import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.dorvonex.model.BannerTextSource
import app.dorvonex.model.UiTerminalIdEntity
import app.dorvonex.model.UiMachineNameEntity
import app.dorvonex.model.UiSupervisorCodeEntity
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2
import com.ui.dojo.theme.DojoTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J82: the card machine details screen shows the machine's rows; a row's click reaches its handler. */
@RunWith(RobolectricTestRunner::class)
class DorvoNexDetailsScreenTest {
    /**
     * The rule owns the composition, and setContent may be called only once per test, so each test
     * builds its whole state before composing.
     */
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun `details screen shows the rows and hands clicks on`() {
        // The final true is what sets this row apart from fixed below: this row's click reaches
        // clicked, and the click on fixed is dropped.
        val name = UiMachineNameEntity("Front desk", "Front desk", null, "loc-1", "term-1", true)
        // J83: a name the user may not edit (no canEditDorvoNexName) does not open the rename
        val fixed = UiMachineNameEntity("Till", "Till", null, "loc-1", "term-2", false)
        // Collects every entity the row-click lambda receives, in click order, so the final
        // assertion also checks that only one click got through.
        val clicked = mutableListOf<BannerTextSource>()
        // Counts the calls of the lambda in the last argument position, which the Return or
        // replace action reaches.
        var returnClicks = 0
        // isReturnOrReplaceEnabled is set so that the Return or replace action can take the click
        // below; the other state fields keep their defaults.
        val state = DorvoNexDetailsState(
            isLoading = false,
            dorvoNexEntityList = listOf(name, fixed),
            toolbarTitle = "Counter machine",
            isReturnOrReplaceEnabled = true,
        )
        // Argument positions matter here: the second lambda records row clicks and the last one
        // counts return clicks, while the other lambdas do nothing because the test never reaches
        // them.
        compose.setContent { DojoTheme { i6_2.c({}, { clicked += it }, {}, null, state, {}, {}, { returnClicks++ }) } }

        compose.onNodeWithText("Counter machine").assertExists()
        compose.onNodeWithText("Front desk").performClick()
        // Clicking the row that may not be edited must add nothing, so clicked ends up holding
        // only name.
        compose.onNodeWithText("Till").performClick()
        compose.onNodeWithText("Return or replace").performClick()

        // Comparing the whole list catches both a missed click on name and a stray click from
        // fixed.
        assertEquals(listOf<BannerTextSource>(name), clicked)
        // Exactly one call is expected, from the single click above, with no extra call during
        // composition.
        assertEquals(1, returnClicks)
    }

    /**
     * The entity's flags end with true, true, false; the row must still take the click, and the
     * default code's advice text must be absent.
     */
    @Test
    fun `a changed supervisor code keeps its row open to another change, without the default code's advice`() {
        // J84: the code is no longer the default one (the row's last flag), and may be updated
        val code = UiSupervisorCodeEntity("Supervisor code", "4826", "Updated by sam", "loc-1", "term-1", null, null, "Front desk", true, true, false)
        val clicked = mutableListOf<BannerTextSource>()
        // Only the supervisor code row is in the list, so any click that is recorded must come
        // from this entity.
        val state = DorvoNexDetailsState(isLoading = false, dorvoNexEntityList = listOf(code), toolbarTitle = "Counter machine")
        compose.setContent { DojoTheme { i6_2.c({}, { clicked += it }, {}, null, state, {}, {}, {}) } }

        // The click lands on the value text 4826, which shows that the value sits inside the
        // clickable row.
        compose.onNodeWithText("4826").performClick()

        assertEquals(listOf<BannerTextSource>(code), clicked)
        // assertDoesNotExist fails if the advice node is composed at all, even when it is off
        // screen, not only when it is visible.
        compose.onNodeWithText("Details supervisor code action").assertDoesNotExist()
    }

    /**
     * Only the first lambda is wired in this test, and it receives the long-pressed text as a
     * String.
     */
    @Test
    fun `a details row shows its value as the main text under its label, and a long press hands on the value`() {
        val pressed = mutableListOf<String>()
        // UiTerminalIdEntity takes the label first and the value second, as the tag assertions
        // below confirm.
        val state = DorvoNexDetailsState(isLoading = false, dorvoNexEntityList = listOf(UiTerminalIdEntity("Details identification", "TID-7")), toolbarTitle = "Bar")
        compose.setContent { DojoTheme { i6_2.c({ pressed += it }, {}, {}, null, state, {}, {}, {}) } }

        // useUnmergedTree reaches the tagged child nodes even if the row merges its children's
        // semantics into one clickable node.
        compose.onNodeWithTag("list_item_label", useUnmergedTree = true).assertTextEquals("Details identification")
        // The long press goes to the value node, and the first lambda must receive exactly that
        // node's text.
        compose.onNodeWithTag("list_item_text", useUnmergedTree = true).assertTextEquals("TID-7").performTouchInput { longClick() }

        assertEquals(listOf("TID-7"), pressed)
    }
}
