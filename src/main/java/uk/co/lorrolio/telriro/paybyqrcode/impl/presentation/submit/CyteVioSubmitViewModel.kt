/*
 * Submits the form when the view model is created and exposes the outcome as a SubmitHolder flow
 * that starts at Loading. submitForm calls the interactor once, then publishes Success or Error in
 * two passes and tracks the matching analytics event. onRetry resets the flow to Loading and runs
 * the same routine again.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.submit

import app.analytics.cyteVio.CyteVioErrorEvent
import app.analytics.cyteVio.CyteVioSuccessEvent
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.SubmitFormInteractor

class CyteVioSubmitViewModel(
    private val useCase: SubmitFormInteractor,
    val tracker: AnalyticsTracker,
) : BaseViewModel() {

    /**
     * The initial Loading value matches the submission that init starts straight away.
     */
    private val mutableState = MutableStateFlow<SubmitHolder>(SubmitHolder.Loading)
    val state: StateFlow<SubmitHolder> = mutableState.asStateFlow()

    init {
        viewModelScope.launch { submitForm() }
    }

    fun onRetry() {
        mutableState.value = SubmitHolder.Loading
        viewModelScope.launch { submitForm() }
    }

    private suspend fun submitForm() {
        // This is a var because the first pass may replace a success with an ErrorResult.
        var result = useCase.invoke()
        // A failure while handling the success is turned into an error result
        try {
            when (result) {
                is SuccessResult -> {
                    mutableState.value = SubmitHolder.Success
                    tracker.track(CyteVioSuccessEvent.INSTANCE)
                }
                is ErrorResult -> Unit
            }
        } catch (e: Throwable) {
            // For example, if tracking the success event throws, the state has already been set to
            // Success, and the second pass then overwrites it with Error.
            result = ErrorResult(e, true)
        }
        try {
            when (result) {
                is SuccessResult -> Unit
                is ErrorResult -> {
                    mutableState.value = SubmitHolder.Error
                    tracker.track(CyteVioErrorEvent.INSTANCE)
                }
            }
        } catch (e: Throwable) {
            ErrorResult(e, true)
        }
    }
}
