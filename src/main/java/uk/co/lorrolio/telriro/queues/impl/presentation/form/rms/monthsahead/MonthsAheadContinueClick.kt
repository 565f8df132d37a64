/*
 * Handles continue on the months-ahead step, acting only on Input answers. Other answers are
 * silently ignored.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead

import com.ui.dojo.components.forms.StepAnswerType
import app.presets.OnceValue
import uk.co.lorrolio.telriro.queues.impl.domain.RmsFlowKey

internal fun MonthsAheadViewModel.onContinueClick(answer: StepAnswerType) {
    if (answer is StepAnswerType.Input) {
        tracker.track(ClickedContinue(input = answer.text))
        domain.saveAnswer(answer = answer, key = RmsFlowKey.MonthsAhead)
        // Navigation is posted only after the answer has been saved under RmsFlowKey.MonthsAhead.
        mutableState.value = OnceValue<Any>(MonthsAheadOpenDirectDebit)
    }
}
