/*
 * Holds the state for the take-deposits yes/no question: a fixed two-option list exposed
 * read-only, and a nullable navigation flow whose values are wrapped in OnceValue. On continue,
 * the chosen option is marked in the list and the answer is saved under the TakeDeposits flow key.
 * An analytics event is then tracked, and a navigation target is set by whether the choice was yes
 * or no. Back presses are tracked and set a go-back target in the same way.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits

import androidx.lifecycle.ViewModel
import app.presets.OnceValue
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.measurement.internal.B_2
import com.ui.dojo.components.forms.StepAnswerType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import presentation.ui.text.PlainText
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.queues.impl.domain.AnswerOptionEntity
import uk.co.lorrolio.telriro.queues.impl.domain.RmsAnswerStore
import uk.co.lorrolio.telriro.queues.impl.domain.RmsFlowKey

@HiltViewModel
public class TakeDepositsViewModel @Inject constructor(tracker: AnalyticsTracker, repository: RmsAnswerStore, eventLogger: B_2) : ViewModel() {
    /**
     * Backing list that only this class replaces; answers is its read-only view for the screen.
     */
    public val answerOptions: MutableStateFlow<List<AnswerOptionEntity>>
    public val answers: StateFlow<List<AnswerOptionEntity>>
    public val eventLogger: B_2
    /**
     * Starts as null, so collectors act on nothing until the first click; each click then sets a
     * new OnceValue.
     */
    public val navigation: MutableStateFlow<OnceValue<*>?>
    public val navigationEvents: SharedFlow<OnceValue<*>?>
    public val repository: RmsAnswerStore
    public val tracker: AnalyticsTracker

    init {
        this.tracker = tracker
        this.repository = repository
        this.eventLogger = eventLogger
        // Both options start unselected, and their ids are the companion constants that
        // onContinueClick switches on.
        this.answerOptions = MutableStateFlow(listOf(AnswerOptionEntity(id = YES_ID, text = StringResource(R.string.product_rms_yes), isSelected = false), AnswerOptionEntity(id = NO_ID, text = StringResource(R.string.product_rms_no), isSelected = false)))
        this.answers = this.answerOptions.asStateFlow()
        this.navigation = MutableStateFlow(null)
        // A SharedFlow view of the state flow, so a new collector still receives the current value
        // first.
        this.navigationEvents = this.navigation.asSharedFlow()
    }

    public fun onContinueClick(answer: StepAnswerType) {
        // Any other answer type is ignored, with no state change, no save and no navigation.
        if (answer is StepAnswerType.SingleOptionSelection) {
            // The chosen option takes the selection's state, every other option is deselected
            answerOptions.value = answers.value.map { entity ->
                if (entity.id == answer.option.id) {
                    // The matched entry takes its text from the UI option and wraps it in
                    // PlainText, so it no longer holds the original string resource.
                    val option = answer.option
                    AnswerOptionEntity(option.id, PlainText(option.text), option.isSelected)
                } else {
                    entity.copy(isSelected = false)
                }
            }
            // Every single-option answer is saved, including one whose id matches neither
            // constant; in that case no event is tracked and navigation stays as it was.
            repository.saveAnswer(answer, RmsFlowKey.TakeDeposits)
            // Example: choosing "yes" tracks ContinueClickEvent(true) and targets
            // TakeDepositsOpenDepositsInMonth, while "no" tracks false and targets
            // TakeDepositsOpenDirectDebit.
            when (answer.option.id) {
                YES_ID -> {
                    tracker.track(ContinueClickEvent(true))
                    navigation.value = OnceValue(TakeDepositsOpenDepositsInMonth)
                }
                NO_ID -> {
                    tracker.track(ContinueClickEvent(false))
                    navigation.value = OnceValue(TakeDepositsOpenDirectDebit)
                }
            }
        }
    }

    /**
     * Called by both the top-bar back button and the system back handler; the screen's collector
     * does the actual navigation when it receives TakeDepositsGoBack.
     */
    public fun onBackClick() {
        tracker.track(BackClickEvent.backClick)
        navigation.value = OnceValue(TakeDepositsGoBack)
    }

    public companion object {
        private const val YES_ID = "yes"
        private const val NO_ID = "no"
    }
}
