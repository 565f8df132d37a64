/*
 * Wraps the step's continue callback so the entered amount is copied into Compose state before the
 * answer is passed on.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsamount

import androidx.compose.runtime.MutableState
import com.ui.dojo.components.forms.StepAnswerType
import java.math.BigDecimal

class AnswerCallback(
    private val callback: (StepAnswerType) -> Unit,
    private val state: MutableState<BigDecimal?>,
) : (StepAnswerType) -> Unit {

    override fun invoke(sta: StepAnswerType) {
        // Non-decimal answers clear the stored amount.
        state.value = (sta as? StepAnswerType.InputBigDecimal)?.value
        callback(sta)
    }
}
