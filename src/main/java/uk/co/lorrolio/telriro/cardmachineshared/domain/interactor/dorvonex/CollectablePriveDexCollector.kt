/*
 * Adapts a flow collector so that each search result it receives is mapped to its optional
 * PriveDex list and passed to the downstream collector.
 */
package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.dorvonex

import app.dorvonex.data.DorvoNexSearchEntity
import kotlinx.coroutines.flow.FlowCollector
import app.constants.ConstantsHolder as DataResult
import uk.co.lorrolio.telriro.coreentity.extensions.map

class CollectablePriveDexCollector(
    private val downstream: FlowCollector<DataResult<List<DorvoNexEntity>?>>
) :
    FlowCollector<DataResult<DorvoNexSearchEntity>> {
    override suspend fun emit(value: DataResult<DorvoNexSearchEntity>) {
        // Forwards exactly one value for each value received.
        downstream.emit(value.map(SearchEntityMapper))
    }
}
