package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result

import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.presets.OnceValue

@HiltViewModel
internal class RmsResultViewModel @Inject constructor(val tracker: AnalyticsTracker) : ViewModel() {

    /**
     * Starts with no navigation (null content); the done buttons post through navigationTarget.
     */
    private val mutableState = MutableStateFlow(OnceValue<ResultNavigation>(null))

    val state = mutableState.asStateFlow()

    /** Where the done buttons post the one-time navigation to the queues landing. */
    @JvmField internal val navigationTarget = mutableState

    /** The name the done buttons track their clicks under. */
    @JvmField val analytics: AnalyticsTracker = tracker

    /** Which result a screen shows: the purchase went through, or it failed. */
    enum class ResultDetails { SUCCESS, ERROR }
}
