package app.form.field

import filter.config.RowDescConfig
import form.SelectableFieldValue
import presentation.ui.text.LocalizedText
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode

/**
 * One field of a filter screen: a plain option list (CommonField) or a field of custom or
 * date-range options (CustomField), with its options and how many of them may be chosen.
 */
interface FilterField {
    val id: String
    val name: String
    val choiceMode: ChoiceMode
    val topMessage: LocalizedText?
    val rowConfig: RowDescConfig
    val options: List<FieldOption>

    /** The id the field's values are stored under: the field's own id. */
    val fieldId: String
        get() = id

    /**
     * The field with its options' selection taken from [values]: with no value for this field
     * every option is put back to its default; otherwise an option is selected when the value
     * holds it (custom fields hold the options themselves, plain fields their ids; a chosen range
     * keeps its values).
     */
    fun withValues(values: Set<FilterValue>): FilterField {
        val value = values.firstOrNull { it.fieldId == fieldId }
        options.forEach { option ->
            when (value) {
                null -> option.resetToDefault()
                is CommonFieldValue -> option.isSelected = option.id in value.selectedOptions
                is CustomFieldValue -> option.isSelected = value.selectedOptions.any { it.id == option.id }
                else -> Unit
            }
        }
        // A range option takes the from and to values chosen for it, its default ones with no value for the field.
        if (this is CustomField && (value == null || value is CustomFieldValue)) options = options.map { option ->
            if (option !is FromTo) option
            else (value as? CustomFieldValue)?.selectedOptions?.firstOrNull { it.id == option.id } as? FromTo ?: option.resetToDefault()
        }
        return this
    }

    /** The options in their default state; setting it replaces the field's options. */
    var defaultValues: List<FieldOption>

    /** The chosen options as the filter screen's row lists them (a range by its dates). */
    val values: List<SelectableFieldValue>
        get() = options.filter { it.isSelected }.map { option ->
            SelectableFieldValue(
                text = if (option is FromTo) option.getDisplayText() else option.title,
                isSelected = true,
            )
        }
}
