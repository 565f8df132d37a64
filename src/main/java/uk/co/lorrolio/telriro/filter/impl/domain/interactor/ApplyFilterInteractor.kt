/*
 * Moves draft filter values into the applied values, either for a whole filter or for one field.
 * applyFilter copies the full draft over the applied set and drops the draft. If a tracker is
 * registered for the filter, applyFilter then notifies it with the values read back from the
 * applied repository. applyFilterField replaces only one field's entries but still drops the whole
 * draft for the filter.
 */
package uk.co.lorrolio.telriro.filter.impl.domain.interactor

import com.google.common.collect.ImmutableMap
import filter.config.FilterChangeListener
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import logging2.Logger2
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesDraftRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl

class ApplyFilterInteractor(
    private val filterValuesRepository: FilterValuesRepositoryImpl,
    private val filterDraftValuesRepository: FilterValuesDraftRepositoryImpl,
    private val trackers: ImmutableMap<String, FilterChangeListener>,
) {

    suspend fun applyFilter(filterId: String) {
        val values = filterDraftValuesRepository.getValuesFlow(filterId).first()
        filterValuesRepository.getOrCreateFlow(filterId).value = values
        // The draft is dropped only after its values were copied, so reading it first is required.
        filterDraftValuesRepository.drafts.remove(filterId)
        // Without a registered tracker the values stay applied, and no listener is notified.
        val tracker = trackers[filterId] ?: return
        val currentValues = filterValuesRepository.observeValues(filterId).first()
        tracker.onValuesChanged(currentValues)
    }

    suspend fun applyFilterField(filterId: String, fieldId: String) {
        // Any failure while reading the draft is logged and treated as no values, which then
        // clears that field from the applied set.
        var fieldValues = try {
            val filterFlow = filterDraftValuesRepository.getValuesFlow(filterId)
            filterFlow.firstOrNull()?.filter { it.fieldId == fieldId }?.toSet().orEmpty()
        } catch (e: Exception) {
            Logger2.d(e)
            emptySet()
        }
        val valuesSet = filterValuesRepository.getOrCreateFlow(filterId).value.toMutableSet().apply {
            removeIf { it.fieldId == fieldId }
            addAll(fieldValues)
        }
        filterValuesRepository.getOrCreateFlow(filterId).value = valuesSet
        // The whole draft for filterId is removed, so unapplied drafts for other fields of the
        // same filter are discarded too.
        filterDraftValuesRepository.drafts.remove(filterId)
    }

    /** Applies [fieldId]'s draft at once and drops the draft (the modal picker's apply). */
    suspend fun clearField(filterId: String, fieldId: String) = applyFilterField(filterId, fieldId)
}
