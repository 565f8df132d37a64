/*
 * A view model that holds only a tracker; LifecycleEventHandler index 0 sends a not-eligible event
 * through it.
 */
package app.dojo.ui

import androidx.lifecycle.ViewModel as u0
import com.altalix.analytics.AnalyticsTracker

class TrackerViewModel(val tracker: AnalyticsTracker) : u0()
