package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit

import androidx.compose.foundation.layout.v
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState as d0_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.n_2

internal class StepHeaderContent(
    private val answerState: d0_2<*>,
    private val viewModel: DirectDebitStepViewModel,
    private val uiState: d0_2<*>
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as v
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // When bits 0x11 of changed equal 16 and z() is true, only N() runs and no content is
        // emitted.
        if ((changed and 0x11) == 16 && (composer as n_2).z()) {
            (composer as n_2).N()
        } else {
            val state = uiState.value as DirectDebitState
            val composerImpl = composer as n_2

            // Callbacks are remembered per view model instance
            composerImpl.T(-984318130)
            val viewModelChanged = composerImpl.i(viewModel)
            var inputCallback = composerImpl.J()
            val empty = i_2.a
            // A new InputCallback is stored only when i(viewModel) reports true or the slot holds
            // i_2.a. Otherwise the stored instance is reused.
            if (viewModelChanged || inputCallback === empty) {
                inputCallback = InputCallback(viewModel = viewModel)
                composerImpl.d0(inputCallback)
            }
            composerImpl.q(false)

            // Each callback uses its own group key between T and q(false), so the two cached
            // values do not overwrite each other.
            composerImpl.T(-984315973)
            val viewModelChangedAgain = composerImpl.i(viewModel)
            var actionCallback = composerImpl.J()
            if (viewModelChangedAgain || actionCallback === empty) {
                actionCallback = ActionCallback(viewModel = viewModel)
                composerImpl.d0(actionCallback)
            }
            composerImpl.q(false)

            DirectDebitStepContent(
                state,
                answerState,
                inputCallback as (String) -> Unit,
                actionCallback as () -> Unit,
                composerImpl,
                0
            )
        }
        return Unit
    }
}
