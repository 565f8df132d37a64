/*
 * Turns each loaded result of transfer references into a list screen state and hands it to the
 * next collector. A success builds a new state, while an error keeps the view model's current
 * state and adds a one-shot error.
 */
package uk.co.lorrolio.telriro.transferreference.impl.list.presentation

import app.presets.OnceValue
import location.transfer.LocationTransferReferenceEntity as TransferReference
import kotlinx.coroutines.flow.FlowCollector
import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult

internal class TransferReferenceListMapper(
    private val upstream: FlowCollector<TransferReferenceListState>,
    private val viewModel: TransferReferenceListViewModel
) : FlowCollector<ConstantsHolder<List<TransferReference>>> {
    override suspend fun emit(value: ConstantsHolder<List<TransferReference>>) {
        // A success starts from the state's defaults, so any earlier error is dropped.
        val transferReferenceListState = when (value) {
            is SuccessResult -> TransferReferenceListState(
                isLoading = false,
                transferReferences = value.data,
            )
            is ErrorResult -> {
                // The view model's state must already hold a value, or requireNotNull throws; the
                // references already shown stay on screen.
                val errorEvent = requireNotNull(viewModel.state.value).copy(
                    isLoading = false,
                    error = OnceValue(value.error),
                )

                errorEvent
            }
        }

        // The next collector's emit is awaited before this one returns.
        upstream.emit(transferReferenceListState)
    }
}
