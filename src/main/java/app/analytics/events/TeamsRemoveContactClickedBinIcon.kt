/*
 * Logs a bin icon click for removing a contact, always under TEAMS, with the contact ID under
 * memberContactId.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class TeamsRemoveContactClickedBinIcon(
    private val contactId: String
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.TEAMS.trackedValue,
    action = "clickedBinIcon",
    label = "removeContact",
    properties = mapOf("memberContactId" to contactId)
)
