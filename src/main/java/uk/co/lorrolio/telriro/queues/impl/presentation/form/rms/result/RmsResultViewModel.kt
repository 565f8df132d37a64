package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result

import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class RmsResultViewModel @Inject constructor(val tracker: AnalyticsTracker) : ViewModel() {

    /**
     * Starts as null, and only the read-only view is exposed.
     */
    private val mutableState = MutableStateFlow<String?>(null)

    val state = mutableState.asStateFlow()

}
