/*
 * A Hilt-injected view model holds the application details state in a state flow and offers a
 * one-shot back-navigation slot. It has no methods, so other code writes to mutableState and
 * mutableEvent directly.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.details

import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.presets.OnceValue
import app.status.NoneStatus
import presentation.ui.text.PlainText

@HiltViewModel
class ApplicationDetailsViewModel @Inject constructor(@JvmField val tracker: AnalyticsTracker) : ViewModel() {
    /**
     * Starts in loading with empty text and an Unknown status, so the screen has something to draw
     * before real data is set.
     */
    internal val mutableState = MutableStateFlow(
        ApplicationDetailsState(
            isLoading = true,
            locationId = "",
            status = NoneStatus("Unknown"),
            productIds = listOf(),
            locationName = PlainText(""),
            message = PlainText(""),
            productNames = listOf()
        )
    )
    internal val state = mutableState.asStateFlow()

    @JvmField
    val mutableEvent = MutableStateFlow<OnceValue<NavigateBack>?>(null)
    /**
     * A shared view of a state flow replays the latest value, so a late collector still receives a
     * pending OnceValue, or the initial null.
     */
    val event = mutableEvent.asSharedFlow()

}
