package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName

import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * Note the property key is spelled "dorvoNexID", not "dorvoNexId". No label is set on this
 * event.
 */
data class UpdateSupervisorCodeClickedUpdate(
    private val dorvoNexId: String,
    private val dorvoNexName: String
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.SUPERVISOR_CODES.trackedValue,
    action = "clickedUpdate",
    properties = mapOf(
        "dorvoNexID" to dorvoNexId,
        "dorvoNexName" to dorvoNexName
    )
)
