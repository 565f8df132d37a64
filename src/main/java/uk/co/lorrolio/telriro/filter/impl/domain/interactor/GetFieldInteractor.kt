/*
 * Finds one field of a filter by id in the first emission of the observed filter.
 */
package uk.co.lorrolio.telriro.filter.impl.domain.interactor

import app.form.field.FilterField
import kotlinx.coroutines.flow.first

class GetFieldInteractor(
    private val fieldsRepository: ObserveFilterInteractor,
) {

    suspend fun getField(
        filterId: String,
        fieldId: String,
    ): FilterField {
        // If the field id is absent, an IllegalStateException is thrown.
        return fieldsRepository.observeFilter(filterId).first()
            .firstOrNull { it.fieldId == fieldId }
            ?: throw IllegalStateException("Field with id=$fieldId not found")
    }
}
