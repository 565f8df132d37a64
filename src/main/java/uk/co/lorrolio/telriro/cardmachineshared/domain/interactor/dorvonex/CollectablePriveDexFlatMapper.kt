/*
 * Runs a card-machine search for a single string value and streams each mapped result into the
 * given collector, so it can be used as a suspending flat-map step.
 */
package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.dorvonex

import kotlinx.coroutines.flow.FlowCollector
import app.constants.ConstantsHolder as DataResult
import search.CardMachineSearchParams
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CollectionStatus

class CollectablePriveDexFlatMapper(private val interactor: GetCollectablePriveDexInteractor) :
    suspend (FlowCollector<DataResult<List<DorvoNexEntity>?>>, String) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<DataResult<List<DorvoNexEntity>?>>,
        value: String
    ) {
        // Only the second parameter set holds the value, the other two sets are empty, and the
        // collection status is limited to NONE.
        val searchParams = CardMachineSearchParams(
            emptySet(),
            setOf(value),
            emptySet(),
            setOf(CollectionStatus.NONE)
        )
        interactor.dorvoNexInteractor.service.getDorvoNexSearchEntity(searchParams)
            .collect(CollectablePriveDexCollector(collector))
    }
}
