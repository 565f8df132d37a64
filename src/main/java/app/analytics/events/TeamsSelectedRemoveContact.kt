/*
 * Records selecting removal of a team contact as a ClickedElement event under the TEAMS category.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The ids are sent under the prefixed keys memberContactId and memberCustomerId, not their
 * parameter names.
 */
data class TeamsSelectedRemoveContact(
    val contactId: String,
    val customerId: String
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.TEAMS.trackedValue,
    action = "selectedRemoveContact",
    properties = mapOf(
        "memberContactId" to contactId,
        "memberCustomerId" to customerId
    )
)
