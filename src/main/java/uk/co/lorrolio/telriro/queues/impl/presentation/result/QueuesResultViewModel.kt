/*
 * Retries the bookings-interest submission from the result screen and exposes its progress as
 * state. onTryAgain turns isLoading on and calls the use case in viewModelScope. Success sets
 * isSuccess to true, while failure only clears isLoading and leaves isSuccess as it was.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.constants.ErrorResult as Failure
import app.constants.SuccessResult as Success
import uk.co.lorrolio.telriro.queues.impl.domain.SubmitBookingsInterestInteractor

class QueuesResultViewModel @Inject constructor(
    private val useCase: SubmitBookingsInterestInteractor
) : ViewModel() {

    /**
     * isSuccess starts as null, and this class only ever sets it to true, so null means no retry
     * has succeeded yet.
     */
    internal val mutableState = MutableStateFlow(QueuesResultState(isSuccess = null, isLoading = false))
    val state = mutableState.asStateFlow()

    fun onTryAgain() {
        viewModelScope.launch {
            mutableState.value = state.value.copy(isLoading = true)
            var result = useCase()
            // An exception thrown while handling the success turns the outcome into a failure
            result = try {
                when (result) {
                    is Success -> {
                        mutableState.value = state.value.copy(isSuccess = true, isLoading = false)
                        result
                    }
                    is Failure -> result
                }
            } catch (e: Throwable) {
                // This substituted failure sends the second when into its failure branch, so
                // isLoading is still cleared if the success update threw.
                Failure(e, true)
            }
            try {
                when (result) {
                    is Success -> Unit
                    is Failure -> {
                        mutableState.value = state.value.copy(isLoading = false)
                    }
                }
            } catch (e: Throwable) {
                Failure(e, true)
            }
        }
    }
}
