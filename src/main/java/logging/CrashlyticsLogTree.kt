/*
 * Forwards log calls to Firebase Crashlytics. Messages at INFO and above become breadcrumb log
 * lines, and any attached throwable is recorded as a non-fatal report.
 */
package logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging2.Logger

internal class CrashlyticsLogTree : Logger() {

    private val logger: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        with(logger) {
            if (priority >= Log.INFO) {
                when {
                    throwable != null -> {
                        // When a throwable is attached, only the first 200 characters of the
                        // message are kept and the tag is dropped.
                        log("Error: ${message.take(200)}...")
                    }

                    tag != null -> {
                        log("$tag ==> $message")
                    }

                    else -> log(message)
                }
            }

            // This sits outside the priority check, so a throwable passed with a DEBUG call is
            // still recorded.
            throwable?.let { exception ->
                // Records the throwable as a non-fatal on the Crashlytics worker thread.
                recordException(exception)
            }
        }
    }
}
