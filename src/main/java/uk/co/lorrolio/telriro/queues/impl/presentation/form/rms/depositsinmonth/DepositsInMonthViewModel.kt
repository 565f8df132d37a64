package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsinmonth

import androidx.lifecycle.ViewModel
import app.presets.OnceValue
import com.altalix.analytics.AnalyticsTracker
import com.ui.dojo.components.forms.StepAnswerType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import uk.co.lorrolio.telriro.queues.impl.domain.RmsAnswerStore
import uk.co.lorrolio.telriro.queues.impl.domain.RmsFlowKey

@HiltViewModel
class DepositsInMonthViewModel @Inject constructor(
    internal val tracker: AnalyticsTracker,
    private val flowRepository: RmsAnswerStore
) : ViewModel() {

    /**
     * Stays null until the first navigation request. A request is ignored while the one before it
     * is still pending (not yet taken by the screen), so a double tap navigates once; once taken,
     * the next continue or back goes ahead (as on a return from the next step).
     */
    private val mutableNavigation = MutableStateFlow<OnceValue<Any>?>(null)
    val navigation: StateFlow<OnceValue<Any>?> = mutableNavigation.asStateFlow()

    fun onContinueClick(answer: StepAnswerType) {
        // Non-input answers are ignored, with no tracking, saving or navigation.
        when (answer) {
            is StepAnswerType.Input -> {
                tracker.track(ClickedContinue(answer.text))

                flowRepository.saveAnswer(answer, RmsFlowKey.DepositsInMonth)

                mutableNavigation.compareAndSet(
                    expect = mutableNavigation.value?.takeIf { it.content == null },
                    update = OnceValue<Any>(DepositsInMonthOpenDepositsAmount)
                )
            }
            else -> Unit
        }
    }

    /**
     * Don't allow system controlled back presses. We have to go through [onBack]
     */
    fun onSystemBackPress() = Unit

    /**
     * Called when the user clicks the top bar back button.
     */
    fun onBack() {
        tracker.track(AverageNumberOfDepositsBackEvent.CLICKED_BACK)
        // This does nothing while a continue request is still pending.
        mutableNavigation.compareAndSet(
            expect = mutableNavigation.value?.takeIf { it.content == null },
            update = OnceValue<Any>(DepositsInMonthGoBack)
        )
    }
}
