package uk.co.lorrolio.telriro.core.trackers.di

import android.app.Application
import com.altalix.analytics.AnalyticsTracker

/**
 * The DI root's analytics provider: the RudderStack tracker ([TrackerModule.provideRudderStackTracker])
 * for the application. The trackers module carries no state.
 */
object AnalyticsTrackerFactory {

    @Suppress("UNUSED_PARAMETER")
    fun provide(module: Any?, application: Application): AnalyticsTracker =
        TrackerModule.provideRudderStackTracker(application)
}
