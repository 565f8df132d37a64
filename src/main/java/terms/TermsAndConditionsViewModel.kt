package terms

import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker

/** The terms and conditions screen's view model as the view-model switching provider builds it (id 71). */
class TermsAndConditionsViewModel(val tracker: AnalyticsTracker) : ViewModel()
