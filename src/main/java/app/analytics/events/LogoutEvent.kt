/*
 * Records a logout as a LoggedOut TrackingEvent carrying the user's email address.
 */
package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent

data class LogoutEvent(val email: String) : TrackingEvent(
    eventName = EventName.LoggedOut.value,
    eventContext = mapOf(EMAIL_KEY to email)
) {
    /**
     * The key is private, so only this class writes it into eventContext.
     */
    private companion object {
        const val EMAIL_KEY = "emailAddress"
    }
}
