/*
 * Composes the header slot of the direct debit step. Unless the group is skipped, it reads uiState
 * as a DirectDebitState and remembers an InputCallback and an ActionCallback per view model. It
 * then passes both callbacks, the state and the answer state to DirectDebitStepContent.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit

import androidx.compose.foundation.layout.ColumnScope as v
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState as d0_2

internal class StepHeaderContent(
    private val answerState: d0_2<*>,
    private val viewModel: DirectDebitStepViewModel,
    private val uiState: androidx.compose.runtime.State<*>
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as v
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Skipping needs bit 0x10 set and bit 0x01 clear. A mask of 16 may skip, while 17 always
        // recomposes.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val state = uiState.value as DirectDebitState
            val composerImpl = composer

            // Callbacks are remembered per view model instance
            composerImpl.startReplaceableGroup(-984318130)
            val viewModelChanged = composerImpl.changedInstance(viewModel)
            var inputCallback = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // A new InputCallback is stored only when i(viewModel) reports true or the slot holds
            // Composer.Empty. Otherwise the stored instance is reused.
            if (viewModelChanged || inputCallback === empty) {
                inputCallback = InputCallback(viewModel = viewModel)
                composerImpl.updateRememberedValue(inputCallback)
            }
            composerImpl.endReplaceGroup()

            composerImpl.startReplaceableGroup(-984315973)
            // The instance check is repeated because each group reads its own slot. A changed view
            // model therefore replaces both callbacks.
            val viewModelChangedAgain = composerImpl.changedInstance(viewModel)
            var actionCallback = composerImpl.rememberedValue()
            if (viewModelChangedAgain || actionCallback === empty) {
                actionCallback = ActionCallback(viewModel = viewModel)
                composerImpl.updateRememberedValue(actionCallback)
            }
            composerImpl.endReplaceGroup()

            // Only the function types are checked by these casts, not their parameter types. A
            // wrong value type would fail only when the callback runs.
            DirectDebitStepContent(
                state,
                answerState as d0_2<DirectDebitAnswer>,
                inputCallback as (DirectDebitAnswer) -> Unit,
                actionCallback as () -> Unit,
                composerImpl,
                0
            )
        }
        return Unit
    }
}
