/*
 * Describes one filter field with its options, choice mode and row configuration. The secondary
 * constructor turns a null options list into an empty one, leaves the top message null and uses
 * RowDescConfig() for the row config.
 */
package app.form.field

import filter.config.RowDescConfig
import presentation.ui.text.LocalizedText
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode

data class CustomField(
    override val id: String,
    override val name: String,
    override val topMessage: LocalizedText?,
    override val choiceMode: ChoiceMode,
    override var options: List<FieldOption>,
    override val rowConfig: RowDescConfig,
    val testTag: String,
    val isDateRange: Boolean,
) : FilterField {

    /**
     * Uses no top message and the default RowDescConfig() as the row config.
     */
    constructor(
        id: String,
        name: String,
        choiceMode: ChoiceMode,
        options: List<FieldOption>?,
        testTag: String,
        isDateRange: Boolean,
    ) : this(
        id = id,
        name = name,
        topMessage = null,
        choiceMode = choiceMode,
        options = options.orEmpty(),
        rowConfig = RowDescConfig(),
        testTag = testTag,
        isDateRange = isDateRange,
    )

    /**
     * Reading maps each option to its defaultValue. Writing stores the given list as options
     * without mapping it back, so the next read maps that list again.
     */
    override var defaultValues: List<FieldOption>
        get() = options.map { it.defaultValue }
        set(value) {
            options = value
        }
}
