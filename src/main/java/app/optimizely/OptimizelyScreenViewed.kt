package app.optimizely

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** The experiment screen was viewed; the one event LifecycleEventHandler kind 1 tracks. */
object OptimizelyScreenViewed : ScreenEvent2(
    screenName = "optimizely",
    category = TrackingCategory.EXPERIMENTATION.trackedValue,
    properties = null,
)
