/*
 * Handles the step's answers: continue and back each send an analytics event, then publish a
 * one-shot navigation event on a state flow that the route collects.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsamount

import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker
import com.ui.dojo.components.forms.StepAnswerType
import app.presets.OnceValue as Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import uk.co.lorrolio.telriro.queues.impl.domain.RmsAnswerStore
import uk.co.lorrolio.telriro.queues.impl.domain.RmsFlowKey

class DepositsAmountViewModel(
    internal val tracker: AnalyticsTracker,
    private val service: RmsAnswerStore,
) : ViewModel() {

    private val mutableAmount = MutableStateFlow<Event<Any>?>(null)
    val amount = mutableAmount.asStateFlow()

    fun onContinueClick(answer: StepAnswerType) {
        // Other answer types are ignored, with no tracking, saving or navigation.
        if (answer is StepAnswerType.InputBigDecimal) {
            tracker.track(ClickedContinue(answer.value.toString()))
            service.saveAnswer(answer, RmsFlowKey.DepositsAmount)
            // Set after saving, so the answer is stored before the route navigates onward.
            mutableAmount.value = Event<Any>(DepositsAmountOpenMonthsAhead)
        }
    }

    fun onBack() {
        tracker.track(AverageDepositAmountBackEvent.CLICKED_BACK)
        mutableAmount.value = Event<Any>(DepositsAmountGoBack)
    }
}
