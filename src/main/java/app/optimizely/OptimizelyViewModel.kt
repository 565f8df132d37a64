package app.optimizely

import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker

/** A view model whose screen tracks [OptimizelyScreenViewed] on each resume (LifecycleEventHandler kind 1). */
class OptimizelyViewModel(val tracker: AnalyticsTracker) : ViewModel()
