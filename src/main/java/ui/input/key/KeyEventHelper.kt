package ui.input.key

import android.view.KeyEvent
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.mlkit_vision_common.p4_2

/**
 * Key id of this event, derived from its key code.
 */
inline val KeyEvent.key: Long
    get() = p4_2.a(keyCode)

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
        userId,
        mapOf("customerId" to customerId, "userId" to userId, "marketId" to marketId),
    )
}
