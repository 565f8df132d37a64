/*
 * Renders one option entry in a lazy list. Content passes the stored options and choice mode to
 * OptionRow. It turns the row's one-argument selection callback into the two-argument one, always
 * with a null Field.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import uk.co.lorrolio.telriro.filter.impl.domain.entity.Field
import app.form.field.FieldOption
import app.form.field.FieldOption as Option
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode

private class OptionsListItemContent(
    private val options: FieldOption,
    private val choiceMode: ChoiceMode,
    private val onOptionSelected: (Option, Field?) -> Unit
) {
    @Composable
    @Suppress("UnusedReceiverParameter")
    fun LazyItemScope.Content() {
        OptionRow(
            options = options,
            choiceMode = choiceMode,
            onOptionSelected = { option ->
                onOptionSelected(option, null)
            }
        )
    }
}
