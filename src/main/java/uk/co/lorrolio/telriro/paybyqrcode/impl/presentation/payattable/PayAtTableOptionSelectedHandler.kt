/*
 * Handles a tapped pay-at-table option by running the view model's interactor on it in
 * viewModelScope. Only on success does it emit the current state with that option selected.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.payattable

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.cache.PayAtTableEntity
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccessSuspend

internal class PayAtTableOptionSelectedHandler(private val viewModel: CyteVioPayAtTableViewModel) : (PayAtTableEntity) -> Unit {
    override fun invoke(option: PayAtTableEntity) {
        viewModel.viewModelScope.launch {
            viewModel.interactor(option).onSuccessSuspend {
                val viewState = viewModel
                // State is read after the interactor succeeds, so the option list it holds is kept
                // as it is at that moment.
                val currentUiState = viewState.state.value
                viewState.mutableState.emit(currentUiState.copy(selected = option))
            }
        }
    }
}
