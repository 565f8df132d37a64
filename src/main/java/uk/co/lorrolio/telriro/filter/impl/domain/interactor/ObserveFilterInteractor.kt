/*
 * Builds a live list of filter fields merged with draft values. observeFilter combines the fields
 * from the fields repository with the draft values. Before the draft is read, it is filled from
 * the first emission of the applied values, each mapped through fieldValueMapper.g into a set.
 * Because flatMapConcat waits for that seeding flow, observeDraft is only collected after setDraft
 * has returned. All of this runs on dispatcherProvider.default.
 */
package uk.co.lorrolio.telriro.filter.impl.domain.interactor

import com.google.android.gms.measurement.internal.E_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.form.field.FilterField
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterFieldsRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesDraftRepositoryImpl
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl
import dispatchers.DispatcherProvider

class ObserveFilterInteractor(
    private val filterFieldsRepository: FilterFieldsRepositoryImpl,
    private val filterValuesRepository: FilterValuesRepositoryImpl,
    private val filterDraftValuesRepository: FilterValuesDraftRepositoryImpl,
    private val fieldValueMapper: E_2,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Takes only the first emission, so later changes to the applied values never reach a draft
     * once it exists, and toSet drops duplicates left after mapping.
     */
    private suspend fun getCurrentValues(filterId: String) =
        filterValuesRepository
            .observeValues(filterId)
            .first()
            .map { fieldValueMapper.g(it) }
            .toSet()

    fun observeFilter(filterId: String): Flow<List<FilterField>> {
        // combine emits only after both sources have emitted at least once, then again with the
        // latest pair whenever either one changes.
        return combine(
            observeFields(filterId),
            observeValues(filterId)
        ) { fields, values ->
            fields.map { it.withValues(values) }
        }.flowOn(dispatcherProvider.default)
    }

    /** The filter's fields with their draft values, as the filter screen shows them. */
    fun getValuesFlow(filterId: String): Flow<List<FilterField>> = observeFilter(filterId)

    /**
     * The flow builder defers the repository call until the flow is collected.
     */
    private fun observeFields(filterId: String) = flow {
        emitAll(filterFieldsRepository.observeFields(filterId))
    }

    // Seeds the draft from the applied values when no draft exists yet.
    private fun initializeDraftIfNeeded(filterId: String) = flow {
        // An existing draft is never overwritten here.
        if (!filterDraftValuesRepository.hasDraft(filterId)) {
            filterDraftValuesRepository.setDraft(filterId, getCurrentValues(filterId))
        }
        // This single Unit is what lets flatMapConcat switch to observing the draft.
        emit(Unit)
    }

    private fun observeValues(filterId: String) =
        initializeDraftIfNeeded(filterId).flatMapConcat {
            filterDraftValuesRepository.observeDraft(filterId)
        }
}
