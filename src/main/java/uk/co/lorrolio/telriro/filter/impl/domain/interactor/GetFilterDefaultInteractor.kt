/*
 * Loads a filter's fields and sets each field's defaultValues to its options' defaults, kept in
 * option order. It then returns the requested field.
 */
package uk.co.lorrolio.telriro.filter.impl.domain.interactor

import app.form.field.FilterField
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterFieldsRepositoryImpl

class GetFilterDefaultInteractor(
    private val filterFieldsRepository: FilterFieldsRepositoryImpl,
) {

    suspend fun getFilterDefault(
        filterId: String,
        fieldId: String,
    ): FilterField {
        val fields = filterFieldsRepository.getFilterFields(filterId)
        // Defaults are written onto every loaded field, not only the one returned.
        fields.forEach { filterField ->
            filterField.defaultValues = filterField.options.map { it.defaultValue }
        }
        // An unknown fieldId throws IllegalStateException naming both ids.
        return fields.firstOrNull { it.fieldId == fieldId }
            ?: throw IllegalStateException("Field with id=$fieldId not found in filter with id=$filterId§")
    }
}
