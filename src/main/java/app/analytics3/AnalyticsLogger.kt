/*
 * Sends one Firebase Analytics event for each call, with a parameter bundle built fresh every
 * time. logEvent reads the app's version name from the package manager and formats the injected
 * clock's current instant in UTC. It serializes any event context to JSON with Gson, then passes
 * the bundle and the event name to FirebaseAnalytics.
 */
package app.analytics3

import app.analytics.event.AnalyticsEvent

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import java.time.Clock
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Firebase analytics logger.
 */
class AnalyticsLogger(
    private val application: Application,
    private val clock: Clock,
    private val firebaseAnalytics: FirebaseAnalytics
) {

    private val gson: Gson = Gson()

    /** [logEvent], under the name the transfers repository calls. */
    fun logEventHolder(event: AnalyticsEvent) = logEvent(event)

    /**
     * Logs a firebase event.
     */
    fun logEvent(
        event: AnalyticsEvent
    ) {
        // The package manager call depends on the platform: API 33 and above takes the
        // PackageInfoFlags overload, and older releases take the plain int flags overload. Both
        // ask for no extra flags.
        val packageInfo = application
            .packageManager.let { packageManager ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getPackageInfo(
                        application.packageName,
                        PackageManager.PackageInfoFlags.of(0)
                    )
                } else {
                    packageManager.getPackageInfo(
                        application.packageName,
                        0
                    )
                }
            }
        // The pattern has no year and is always rendered in UTC. For example, an instant at
        // 14:05:09.123 UTC gives a time part of 14:05:09.123, whatever the device's time zone.
        val time = DateTimeFormatter.ofPattern("dd-MM HH:mm:ss.SSS")
            .withZone(ZoneOffset.UTC)
            .format(clock.instant())
        val eventContextAsJson = event.context?.let { context ->
            gson.toJson(context)
        }
        // A null versionName becomes an empty string, so the appVersion key is always present.
        val bundle = bundleOf(
            "appVersion" to (packageInfo.versionName ?: ""),
            "businessGroup" to "Telriro",
            "timestamp" to time
        ).also { bundle ->
            event.screen?.let {
                // screenName is added only when the event has a screen, and eventContext only when
                // its context was non-null.
                bundle.putString("screenName", it.screenName)
            }
            eventContextAsJson?.let { json ->
                bundle.putString("eventContext", json)
            }
        }

        firebaseAnalytics.logEvent(event.name, bundle)
    }

}
