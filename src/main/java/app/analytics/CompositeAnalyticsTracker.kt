/*
 * Implements AnalyticsTracker in one of two modes, chosen by the constructor used. Mode 0 wraps a
 * FirebaseCrashlytics instance and turns each call into Crashlytics logs, a user id and custom
 * keys. Mode 1 holds a list of other trackers and forwards each call to them in turn. Every method
 * switches on mode and casts the untyped target to match, so target and mode must always be set
 * together.
 */
package app.analytics

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.AnalyticsTracker
import com.altalix.analytics.ScreenEvent2
import com.altalix.analytics.TrackingEvent
import com.google.android.gms.internal.mlkit_vision_barcode.s6_2
import com.google.common.collect.ImmutableSet
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashlyticsWrapper
import java.util.Locale

class CompositeAnalyticsTracker private constructor(
    private val target: Any,
    private val mode: Int
) : AnalyticsTracker {

    /**
     * Copies the set into the list in the set's iteration order, leaving out any
     * LoggingAnalyticsTracker. An empty set, or one holding only logging trackers, gives a tracker
     * whose calls do nothing.
     */
    constructor(inputTrackSet: ImmutableSet<AnalyticsTracker>) :
            this(ArrayList<AnalyticsTracker>(), 1) {
        inputTrackSet.forEach { tracker ->
            if (tracker !is LoggingAnalyticsTracker) {
                // The cast matches the new ArrayList that this constructor hands to the primary
                // constructor with mode 1.
                @Suppress("UNCHECKED_CAST")
                (target as ArrayList<AnalyticsTracker>).add(tracker)
            }
        }
    }

    constructor(crashlyticsWrapper: CrashlyticsWrapper) :
            this(crashlyticsWrapper, 0)

    override fun trackEvent(event: TrackingEvent) {
        // Only 0 selects Crashlytics; any other mode value is treated as the tracker list.
        when (mode) {
            0 -> {
                (target as CrashlyticsWrapper).log(s6_2.b(event))
            }

            else -> {
                (target as ArrayList<AnalyticsTracker>).forEach { tracker ->
                    tracker.trackEvent(event)
                }
            }
        }
    }

    override fun identify(userId: String, properties: Map<*, *>) {
        when (mode) {
            0 -> {
                // user id and custom keys are queued on the Crashlytics core's worker
                val crashlytics = target as CrashlyticsWrapper
                crashlytics.setUserId(userId)
                // Every key is cast to String, so a non-String key throws. Entries whose value is
                // not a String are skipped and set no custom key.
                properties.forEach { (propertyKey, propertyValue) ->
                    val key = propertyKey as String
                    if (propertyValue is String) {
                        crashlytics.setCustomKey(key, propertyValue)
                    }
                }
                // Runs after the loop, so a "locale" property is overwritten by the default
                // language: "fr" becomes "en" on an English device. Any exception thrown here is
                // swallowed.
                runCatching {
                    val language = Locale.getDefault().language
                    crashlytics.setCustomKey("locale", language)
                }
            }

            else -> {
                (target as ArrayList<AnalyticsTracker>).forEach { tracker ->
                    tracker.identify(userId, properties)
                }
            }
        }
    }

    override fun trackAnalyticsEvent(event: AnalyticsEvent2) {
        when (mode) {
            0 -> {
                (target as CrashlyticsWrapper).log(s6_2.c(event))
            }

            else -> {
                (target as ArrayList<AnalyticsTracker>).forEach { tracker ->
                    tracker.trackAnalyticsEvent(event)
                }
            }
        }
    }

    override fun trackScreen(screen: ScreenEvent2) {
        when (mode) {
            0 -> {
                (target as CrashlyticsWrapper).log(s6_2.d(screen))
            }

            else -> {
                (target as ArrayList<AnalyticsTracker>).forEach { tracker ->
                    tracker.trackScreen(screen)
                }
            }
        }
    }

    override fun reset() {
        when (mode) {
            0 -> {
                (target as CrashlyticsWrapper).run {
                    log("Resetting tracker")
                    // Replaces the user id set by identify; custom keys set by identify are left
                    // in place.
                    setUserId("")
                }
            }

            else -> {
                (target as ArrayList<AnalyticsTracker>).forEach { tracker ->
                    tracker.reset()
                }
            }
        }
    }
}
