/*
 * Pushes each emitted list state straight into the given LiveData, so that observers of it always
 * see the latest state.
 */
package uk.co.lorrolio.telriro.transferreference.impl.list.presentation

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector

internal class LiveDataStateCollector(
    private val liveData: MutableLiveData<TransferReferenceListState>
) : FlowCollector<TransferReferenceListState> {
    override suspend fun emit(value: TransferReferenceListState) {
        // LiveData's value setter must be called on the main thread, so this collector has to be
        // collected there.
        liveData.value = value
    }
}
