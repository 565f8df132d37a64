/*
 * Start-up timing state shared with the view model, which fills it in and reports it when
 * navigating.
 */
package uk.co.lorrolio.telriro.screens.startup

import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.measurement.E1_2
import java.time.Clock

class StartupMetrics(
    val tracker: AnalyticsTracker,
    val clock: Clock,
    val performanceTracker: E1_2,
) {
    var startMillis = clock.millis()
    var featureFlagStartMs: Long? = null
    var featureFlagMs: Long? = null
    var initialDataMs: Long? = null
    var screen: String? = null

    fun recordFeatureFlagDuration() {
        // With no start recorded, this yields the raw clock reading.
        featureFlagMs = clock.millis() - (featureFlagStartMs ?: 0L)
    }
}
