/*
 * Marks one option of a filter field as selected and records it in the applied values for that
 * filter. The field and option are read once from the first emission of the observed filter, and
 * the option's isSelected flag is set in place. The field's entry in the values flow is then
 * rebuilt: a new one-option value for single-choice fields or when the field has no entry yet,
 * otherwise the option is added to the existing set. Values of other fields are carried over
 * unchanged.
 */
package uk.co.lorrolio.telriro.filter.impl.domain.interactor

import app.form.field.ChildOption
import app.form.field.CommonFieldValue
import app.form.field.CustomFieldValue
import kotlinx.coroutines.flow.firstOrNull
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl

class ApplyFieldSelectedValueInteractorImpl(
    val fieldsRepository: ObserveFilterInteractor,
    val filterValuesRepository: FilterValuesRepositoryImpl,
) {

    suspend fun applySelectedValue(filterId: String, fieldId: String, optionId: String) {
        // Each lookup returns early when the filter, field or option is missing, so nothing is
        // flagged or written in that case.
        val filters = fieldsRepository.observeFilter(filterId).firstOrNull() ?: return
        val field = filters.firstOrNull { it.fieldId == fieldId } ?: return
        val option = field.options.firstOrNull { it.optionId == optionId } ?: return
        option.isSelected = true
        val values = filterValuesRepository.getOrCreateFlow(filterId).value
        val existingValue = values.firstOrNull { it.fieldId == fieldId }
        val newValue = when {
            // Single choice always replaces any earlier selection: with existing {"a"}, picking
            // "b" stores {"b"}.
            field.choiceMode == ChoiceMode.SINGLE || existingValue == null -> {
                when (option) {
                    is ChildOption -> CustomFieldValue(
                        fieldId = fieldId,
                        selectedOptions = setOf(option),
                    )
                    else -> CommonFieldValue(
                        fieldId = fieldId,
                        selectedOptions = setOf(option.optionId)
                    )
                }
            }
            // Multi choice adds to the existing set: {"a"} plus "b" gives {"a","b"}, and
            // re-picking "a" leaves it unchanged.
            existingValue is CustomFieldValue -> {
                CustomFieldValue(
                    fieldId = existingValue.fieldId,
                    selectedOptions = existingValue.selectedOptions + option
                )
            }
            existingValue is CommonFieldValue -> {
                CommonFieldValue(
                    fieldId = existingValue.fieldId,
                    selectedOptions = existingValue.selectedOptions + option.optionId
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // A copy is edited and a new set is assigned, rather than changing the current set, and
        // removing by fieldId first keeps one entry per field.
        val valuesChangedFilter = values.toMutableSet()
        valuesChangedFilter.removeIf { it.fieldId == fieldId }
        valuesChangedFilter.add(newValue)
        filterValuesRepository.getOrCreateFlow(filterId).value = valuesChangedFilter
    }
}
