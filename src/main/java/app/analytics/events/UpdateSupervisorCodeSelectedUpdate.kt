package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * This event represents when the user selects the Update button for a specific card machine on the
 * "Update Supervisor Code" screen.
 *
 * @param dorvoNexId The identifier of the selected card machine.
 * @param dorvoNexName The name of the selected card machine.
 */
data class UpdateSupervisorCodeSelectedUpdate(
    val dorvoNexId: String,
    val dorvoNexName: String
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.SUPERVISOR_CODES.trackedValue,
    action = "selectedUpdate",
    properties = mapOf(
        "dorvoNexID" to dorvoNexId,
        "dorvoNexName" to dorvoNexName
    )
)
