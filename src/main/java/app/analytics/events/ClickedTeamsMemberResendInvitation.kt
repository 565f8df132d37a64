/*
 * Logs a resend invitation click under ACCOUNT_SETTINGS, with action teams_member and label
 * resend_invitation. The caller's details map becomes the event context through toJson.
 */
package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent
import app.dispatch2.toJson
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class ClickedTeamsMemberResendInvitation(
    private val details: Map<String, String?>
) : TrackingEvent(
    eventName = EventName.ClickedElement.value,
    category = TrackingCategory.ACCOUNT_SETTINGS.trackedValue,
    action = "teams_member",
    label = "resend_invitation",
    eventContext = details.toJson()
)
