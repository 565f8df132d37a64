package overview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker

/**
 * The overview screen's view model as the view-model switching provider builds it (id 53): the
 * screen's saved state (its navigation arguments) and the analytics tracker.
 */
class OverviewViewModel(
    val savedStateHandle: SavedStateHandle,
    val tracker: AnalyticsTracker,
) : ViewModel()
