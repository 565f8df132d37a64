/*
 * Runs the continue action of the direct debit step, in one of two ways chosen by mode. Mode 0
 * tracks ContinueClickedEvent and then launches onContinueClickCoroutine in the view model's
 * scope. Any other mode passes the state's text to the target function.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit

import androidx.compose.runtime.MutableState as d0_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ContinueClickHandler(
    private val target: Any,
    private val state: d0_2<*>,
    private val mode: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                // The answer is read into a val before launch, so the coroutine works on the value
                // held at click time. A state of another type fails this cast.
                val value = state.value as DirectDebitAnswer
                val viewModel = target as DirectDebitStepViewModel

                viewModel.analytics.track(ContinueClickedEvent.INSTANCE)

                viewModel.viewModelScope.launch {
                    onContinueClickCoroutine(viewModel, value)
                }
            }
            else -> {
                // A null text becomes "", so the callback never receives null.
                val answer = state.value as String? ?: ""
                @Suppress("UNCHECKED_CAST")
                val callback = target as (String) -> Any?
                callback.invoke(answer)
            }
        }
        return Unit
    }
}
