/*
 * Gives the months-ahead step a Hilt-injected holder for the analytics tracker, the RMS answer
 * store and a one-shot navigation state that the screen observes.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead

import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.presets.OnceValue
import uk.co.lorrolio.telriro.queues.impl.domain.RmsAnswerStore

@HiltViewModel
internal class MonthsAheadViewModel @Inject constructor(
    internal val tracker: AnalyticsTracker,
    internal val domain: RmsAnswerStore
): ViewModel() {

    /**
     * Starts as null, which means no pending value. Only this class's module can write to it, and
     * observers read it through state.
     */
    internal val mutableState = MutableStateFlow<OnceValue<*>?>(null)
    val state = mutableState.asStateFlow()
}
