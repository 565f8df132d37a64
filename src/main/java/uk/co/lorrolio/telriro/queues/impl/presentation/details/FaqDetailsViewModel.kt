/*
 * A Hilt view model holds the FAQ details state, which stays null until the screen sets a type,
 * and a nullable event slot that the screen watches in order to navigate back.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.details

import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class FaqDetailsViewModel @Inject constructor(@JvmField val tracker: AnalyticsTracker) : ViewModel() {
    val mutableState = MutableStateFlow(FaqDetailsState(null))
    val state = mutableState.asStateFlow()

    // Pending navigation request, observed by the screen
    @JvmField
    val mutableEvent = MutableStateFlow<FaqDetailsEvent?>(null)
    /**
     * Replays the current value to new collectors, including the initial null, which the screen
     * filters out.
     */
    val event = mutableEvent.asSharedFlow()


}
