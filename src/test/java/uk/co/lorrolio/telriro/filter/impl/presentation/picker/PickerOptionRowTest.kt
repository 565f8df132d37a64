/*
 * Renders one option row in multi-choice mode for a group option and checks that its single
 * toggleable node reports the indeterminate state.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import app.form.field.GroupOption
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode

/** J140: a group option with only some of its sub-options picked shows its box part-ticked. */
@RunWith(RobolectricTestRunner::class)
class PickerOptionRowTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun partlyPickedGroupShowsPartTicked() {
        val group = GroupOption("ALL_PRE_AUTH", "All pre-auth", null, null, false, false, true, "group", true, emptyList())
        // The click callback does nothing; only the rendered state is checked.
        compose.setContent { OptionRow(group, ChoiceMode.MULTI) {} }

        // onNode fails when more than one node matches, so this also requires the row to have
        // exactly one toggleable node.
        compose.onNode(isToggleable()).assert(SemanticsMatcher.expectValue(SemanticsProperties.ToggleableState, ToggleableState.Indeterminate))
    }
}
