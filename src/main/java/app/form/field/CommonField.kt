/*
 * Describes one filter field with its choice mode, row layout, optional search config and top
 * message, over a mutable options list.
 */
package app.form.field

import filter.config.RowDescConfig
import filter.config.SearchConfig
import presentation.ui.text.LocalizedText
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode

data class CommonField(
    override val id: String,
    override val name: String,
    override val choiceMode: ChoiceMode,
    override var options: List<FieldOption>,
    override val topMessage: LocalizedText?,
    override val rowConfig: RowDescConfig,
    val testTag: String,
    val searchConfig: SearchConfig?,
    val topToggles: List<*>
) : FilterField {
    /**
     * Reading maps each option to its defaultValue; a write replaces the whole options list.
     */
    override var defaultValues: List<FieldOption>
        get() = options.map { it.defaultValue }
        set(value) {
            options = value
        }
}
