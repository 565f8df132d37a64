package changehistory

import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker

/** The change history screen's view model as the view-model switching provider builds it (id 70). */
class ChangeHistoryViewModel(val tracker: AnalyticsTracker) : ViewModel()
