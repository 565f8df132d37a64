/*
 * Builds a clicked-element analytics event in the teams category for adding a team member, with
 * the chosen role and locations as properties.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName

import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The addMemberStatus property is always the literal "Pending", whatever the arguments.
 */
data class AddedTeamMember(
    private val roleSelected: String,
    private val locationSelected: List<String>
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.TEAMS.trackedValue,
    action = "addedTeamMember",
    properties = mapOf(
        "roleSelected" to roleSelected,
        "locationSelected" to locationSelected,
        "addMemberStatus" to "Pending",
    )
)
