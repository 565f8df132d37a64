/*
 * Builds a ClickedElement TrackingEvent in ACCOUNT_SETTINGS with the positional literals
 * teams_member and cancel_invitation, and passes the caller's details through toStringMapValues as
 * the last argument.
 */
package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent
import mapping.toStringMapValues

import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class ClickedTeamsMemberCancelInvitation(
    private val details: Map<String, String>
) : TrackingEvent(
    EventName.ClickedElement.value,
    TrackingCategory.ACCOUNT_SETTINGS.trackedValue,
    "teams_member",
    "cancel_invitation",
    details.toStringMapValues()
)
