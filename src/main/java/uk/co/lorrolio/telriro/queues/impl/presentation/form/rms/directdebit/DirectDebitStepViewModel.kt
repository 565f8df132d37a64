/*
 * Holds the state of the direct debit step. answerFlow starts as DirectDebitState(false, false,
 * false, "", null, false, false) and is exposed read-only as answersFlow. continueFlow starts at
 * null and is exposed both as a shared flow and, unwrapped, as mutableContinue.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.measurement.internal.C_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.queues.impl.domain.RmsAnswerStore
import uk.co.lorrolio.telriro.queues.impl.domain.ValidateBankAccountInteractor

class DirectDebitStepViewModel(
    tracker: AnalyticsTracker,
    internal val repository: RmsAnswerStore,
    private val eventLogger: C_2,
    internal val dataStore: E1_2,
    internal val useCase: ValidateBankAccountInteractor
) : ViewModel() {

    /**
     * Refers to the same tracker passed to the constructor, exposed as a plain field.
     */
    @JvmField
    internal val analytics: AnalyticsTracker = tracker

    internal val answerFlow = MutableStateFlow(
        value = DirectDebitState(false, false, false, "", null, false, false)
    )
    internal val answersFlow = answerFlow.asStateFlow()

    /**
     * Being a StateFlow, it replays its latest value to each new collector and drops a value equal
     * to the current one.
     */
    internal val continueFlow = MutableStateFlow<Any?>(value = null)
    internal val continueEvents = continueFlow.asSharedFlow()

    /** The continue events under the name the Java click actions write to. */
    @JvmField
    internal val mutableContinue: MutableStateFlow<Any?> = continueFlow

    init {
        // Observation starts as soon as the view model is built and is cancelled when
        // viewModelScope is cleared.
        viewModelScope.launch {
            observeAnswersCoroutine(viewModel = this@DirectDebitStepViewModel)
        }
    }
}
