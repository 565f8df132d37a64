package ui.input.key

import android.view.KeyEvent
import com.altalix.analytics.AnalyticsTracker
import androidx.compose.ui.input.key.Key

/**
 * Key id of this event, derived from its key code.
 */
inline val KeyEvent.key: Long
    get() = Key(keyCode).keyCode

/**
 * Event type code: 2 for key down, 1 for key up, 0 otherwise.
 */
inline val KeyEvent.type: Int
    get() = when (action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }

/**
 * userId is both the identity and a trait; null customerId or userId values still go into the
 * trait map.
 */
fun AnalyticsTracker.identifyUser(customerId: String?, userId: String?, marketId: String) {
    identify(
        userId.orEmpty(),
        mapOf("customerId" to customerId, "userId" to userId, "marketId" to marketId),
    )
}
