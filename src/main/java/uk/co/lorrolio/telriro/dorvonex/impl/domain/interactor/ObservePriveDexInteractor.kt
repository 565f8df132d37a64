package uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import app.dorvonex.data.LocationEntity
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexNameEventRepo
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexSearchRepo
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl

@OptIn(ExperimentalCoroutinesApi::class)
internal class ObservePriveDexInteractor(
    private val dorvoNexRepo: DorvoNexSearchRepo,
    private val locationsInteractor: GetSelectableLocationsInteractor,
    private val dorvoNexNameChangedEventRepo: DorvoNexNameEventRepo,
    private val filterRepository: kotlin.reflect.jvm.internal.impl.load.kotlin.h,
) {

    /**
     * Every rename event or filter change restarts the observation with fresh location ids. The
     * applied filter values go with them to the search. combine emits only after both sources have emitted
     * once.
     */
    operator fun invoke(): Flow<SearchResult<DorvoNexSearchData>> =
        combine(
            dorvoNexNameChangedEventRepo.events.asSharedFlow(),
            (filterRepository.b as FilterValuesRepositoryImpl)
                .observeValues(filterId = "card_machine")
                .map { values -> values.orEmpty() },
        ) { _, filters -> filters }
            .flatMapLatest {
                // flatMapLatest cancels the previous repository observation, so only the newest
                // trigger's results reach collectors.
                dorvoNexRepo.observeAllPriveDex(fetchAllLocationsId(), it)
            }
            // Fires an event so the combined flow emits without waiting for a rename.
            .onStart {
                dorvoNexNameChangedEventRepo.events.tryEmit(true)
            }

    /**
     * A failed or null location lookup yields an empty set rather than an error.
     */
    private suspend fun fetchAllLocationsId(): Set<String> =
        locationsInteractor.getLocations()
            .getOrNull()
            ?.map(LocationEntity::id)
            ?.toSet()
            ?: emptySet()
}
