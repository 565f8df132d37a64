/*
 * Holds the answer list and one-shot navigation events for the table-service step. answers starts
 * with two unselected options, "yes" and "no". onContinueClick rebuilds the list around the chosen
 * option, tracks an analytics event and publishes a navigation target wrapped in OnceValue. onBack
 * tracks a back-click event and publishes TableServicesGoBack.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.tableservices

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel

import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.measurement.internal.B_2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import com.ui.dojo.components.forms.StepAnswerType
import presentation.ui.text.PlainText
import presentation.ui.text.StringResource
import app.presets.OnceValue
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.queues.impl.domain.AnswerOptionEntity

class TableServiceStepViewModel(
    internal val tracker: AnalyticsTracker,
    private val answerMapper: B_2,
) : ViewModel() {
    private val mutableAnswers = MutableStateFlow(
        listOf(
            AnswerOptionEntity(
                id = "yes",
                text = StringResource(R.string.product_rms_yes),
                isSelected = false,
            ),
            AnswerOptionEntity(
                id = "no",
                text = StringResource(R.string.product_rms_no),
                isSelected = false,
            ),
        )
    )

    val answers = mutableAnswers.asStateFlow()

    /**
     * Starts as null, which the screen filters out; as a StateFlow it keeps only the latest event
     * and does not re-emit a value equal to the current one.
     */
    private val mutableNavigationEvents = MutableStateFlow<OnceValue<TableServicesHolder?>?>(null)
    val navigationEvents = mutableNavigationEvents.asSharedFlow()

    fun handleLifecycleEvent(event: Lifecycle.Event) {
    }

    fun onContinueClick(answerType: StepAnswerType) {
        // Any other StepAnswerType leaves both answers and navigation untouched.
        if (answerType is StepAnswerType.SingleOptionSelection) {
            mutableAnswers.value = answers.value.map { answer ->
                if (answer.id == answerType.option.id) {
                    // The matched entry gets PlainText of the option's text in place of its
                    // StringResource, and its isSelected comes from the incoming option.
                    AnswerOptionEntity(
                        id = answerType.option.id,
                        text = PlainText(answerType.option.text),
                        isSelected = answerType.option.isSelected,
                    )
                } else {
                    AnswerOptionEntity.unselect(answer)
                }
            }

            // For example, choosing "no" tracks TableServicesContinueClickedEvent(false) and
            // targets TableServicesOpenNotEligible. Any other id gives null, so nothing is tracked
            // or emitted, although answers has already been rewritten.
            val navigateTo = when (answerType.option.id) {
                "yes" -> {
                    tracker.track(TableServicesContinueClickedEvent(true))
                    TableServicesOpenTakeDeposits
                }

                "no" -> {
                    tracker.track(TableServicesContinueClickedEvent(false))
                    TableServicesOpenNotEligible
                }

                else -> null
            }

            if (navigateTo != null) {
                mutableNavigationEvents.value = OnceValue(navigateTo)
            }
        }
    }

    fun onBack() {
        // navigateTo holds the analytics event here, not a destination.
        val navigateTo = TableServicesBackClickedEvent.BACK_CLICK
        tracker.track(navigateTo)
        // Back always emits TableServicesGoBack, whatever is selected.
        mutableNavigationEvents.value = OnceValue(TableServicesGoBack)
    }

    companion object
}
