/*
 * Reloads customers when the lifecycle resumes while the sheet is not expanded. It first marks the
 * state as loading and then calls the view model's use case. A SuccessResult replaces the rows and
 * clears loading. An ErrorResult, including one built from an exception thrown while applying a
 * success, posts a one-shot dismiss request that the sheet content acts on.
 */
package uk.co.lorrolio.telriro.account.impl.presentation.customerspicker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.constants.ErrorResult
import app.constants.SuccessResult
import kotlinx.coroutines.launch
import app.presets.OnceValue

@OptIn(ExperimentalMaterial3Api::class)
internal class ResumeLoadObserver(
    private val sheetState: SheetState,
    private val viewModel: CustomersPickerViewModel,
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Other events, and ON_RESUME while the sheet is Expanded, leave the state untouched.
        if ((event == Lifecycle.Event.ON_RESUME) && (sheetState.currentValue != SheetValue.Expanded)) {
            viewModel.viewModelScope.launch {
                // Every update copies the current state value, so fields that are not named keep
                // their values.
                viewModel.mutableState.value = viewModel.state.value.copy(isLoading = true)
                viewModel.viewModelScope.launch {
                    var result = viewModel.customersUseCase()
                    // A failure while handling the success becomes an error result
                    try {
                        when (result) {
                            is SuccessResult -> viewModel.mutableState.value = viewModel.state.value.copy(
                                isLoading = false,
                                customers = result.data,
                            )
                            is ErrorResult -> Unit
                        }
                    } catch (e: Throwable) {
                        // Replacing the result sends the failure into the dismiss branch below,
                        // and isLoading stays true.
                        result = ErrorResult(e, true)
                    }
                    try {
                        // No error path clears isLoading, so the sheet relies on dismiss being
                        // checked before loading.
                        when (result) {
                            is SuccessResult -> Unit
                            is ErrorResult -> viewModel.mutableState.value =
                                viewModel.state.value.copy(dismiss = OnceValue(true))
                        }
                    } catch (e: Throwable) {
                        ErrorResult(e, true)
                    }
                }
            }
        }
    }
}
