/*
 * Writes an info line through Logger2.logger when an activity resumes, pauses, saves state or is
 * destroyed, naming it by its class's simple name. The created, started and stopped callbacks do
 * nothing. It receives callbacks only once registered with an Application.
 */
package app.logging

import android.app.Activity
import android.app.Application
import android.os.Bundle
import logging2.Logger2

/**
 * Logs selected Activity lifecycle callbacks.
 */
class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // simpleName is null for an anonymous class, and then the line ends with the text null.
        Logger2.logger.info("On activity resumed: " + activity::class.simpleName)
    }

    override fun onActivityPaused(activity: Activity) {
        Logger2.logger.info("On activity paused: " + activity::class.simpleName)
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Logger2.logger.info("On activity save instance state $outState, ${activity::class.simpleName}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Logger2.logger.info("On activity destroyed #Warning: " + activity::class.simpleName)
    }
}
