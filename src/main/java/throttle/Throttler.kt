package throttle

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap
import uk.co.lorrolio.telriro.core.navigation.ThrottlingHandler

/**
 * Drops repeated actions: under one key, an action runs only if the previous one under that key
 * ran at least [INTERVAL_MS] ago. Different keys do not limit each other.
 */
object Throttler {

    /** Minimum time between two actions under the same key. */
    const val INTERVAL_MS = 500L

    /** Delay used by [triggerAfterDelay]. */
    const val DELAY_MS = 300L

    /** When the last action under each key ran (elapsed realtime, ms). */
    @JvmField
    val lastInvocations = ConcurrentHashMap<ThrottlingHandler.Key, Long>()

    /** Whether an action under [key] may run now; if so, records this moment for the key. */
    private fun acquire(key: ThrottlingHandler.Key): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastInvocations[key]
        if (last != null && now - last < INTERVAL_MS) return false
        lastInvocations[key] = now
        return true
    }

    /** Runs [action] at once unless another action ran under [key] within the interval. */
    @JvmStatic
    fun throttle(key: ThrottlingHandler.Key, action: () -> Any?) {
        if (acquire(key)) action()
    }

    /**
     * As [throttle], but the action runs on the main thread after a short delay, so the UI that
     * triggered it can settle first.
     */
    @JvmStatic
    fun triggerAfterDelay(key: ThrottlingHandler.Key, action: () -> Any?) {
        if (acquire(key)) Handler(Looper.getMainLooper()).postDelayed({ action() }, DELAY_MS)
    }
}
