package uk.co.lorrolio.telriro.filter.impl.domain.interactor

import app.auth.TokenSource
import app.filter.QuickFilter
import app.form.field.CommonFieldValue
import app.form.field.CustomFieldValue
import app.form.field.FieldOption
import app.form.field.FilterField
import app.form.field.FilterValue
import app.form.field.FromTo
import com.google.android.gms.measurement.internal.D_2
import com.google.android.gms.measurement.internal.E_2
import filter.config.FilterSelection
import filters.FilterItemData
import ixrato.IxraToOption
import uk.co.lorrolio.telriro.filter.shared.ixrato.IxraToOption.SwitchType

/**
 * The quick filter of one filter as this strainer shows it, from the applied [values] and the
 * filter's [fields]: the quick selectors are the options of the field named [selectedFilterName]
 * (a range option opens the picker, any other applies itself), selected as applied; the row holds a
 * chip for every other visible field the strainer accepts, showing what is applied in it. The
 * fields' own (draft) selection is left as it is: only the applied values decide what is selected.
 */
@Suppress("UNUSED_PARAMETER")
fun TokenSource.quickFilterTransform(
    valueMapper: E_2,
    filterMapper: E_2,
    contextProvider: D_2,
    selectedFilterName: String?,
    values: Collection<FilterSelection>,
    fields: List<FilterField>,
): QuickFilter {
    val applied = values.map { valueMapper.g(it) }
    val selectors = fields.firstOrNull { it.fieldId == selectedFilterName }?.options.orEmpty()
        .filter { it.isVisible }
        .map { option ->
            IxraToOption(
                option.id,
                option.title,
                option.isAppliedIn(applied.valueOf(selectedFilterName)),
                if (option is FromTo) SwitchType.MODAL else SwitchType.CLICK_TO_SELECT,
            )
        }
    val row = fields
        .filter { it.fieldId != selectedFilterName && isValid(it.fieldId) }
        .map { field ->
            val value = applied.valueOf(field.fieldId)
            val chosen = field.options.filter { it.isAppliedIn(value) }
            FilterItemData(
                fieldId = field.fieldId,
                value = if (chosen.isEmpty()) {
                    field.name
                } else {
                    chosen.joinToString { if (it is FromTo) it.appliedIn(value).getDisplayText() else it.title }
                },
                switchType = SwitchType.MODAL,
                isSelected = chosen.isNotEmpty(),
            )
        }
    return QuickFilter(row, selectors)
}

private fun List<FilterValue>.valueOf(fieldId: String?): FilterValue? = firstOrNull { it.fieldId == fieldId }

/**
 * The range as [value] applies it: its ends as applied, not as the field (its draft) holds them, which the filter's
 * draft, dropped on apply or reset, may leave behind.
 */
private fun FromTo.appliedIn(value: FilterValue?): FromTo =
    (value as? CustomFieldValue)?.selectedOptions?.filterIsInstance<FromTo>()?.firstOrNull { it.id == id } ?: this

private fun FieldOption.isAppliedIn(value: FilterValue?): Boolean = when (value) {
    is CommonFieldValue -> id in value.selectedOptions
    is CustomFieldValue -> value.selectedOptions.any { it.id == id }
    null -> false
}
