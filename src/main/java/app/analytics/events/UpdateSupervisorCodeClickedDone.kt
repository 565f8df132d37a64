package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The map keys spell ID in capitals (dorvoNexID), unlike the constructor parameter.
 */
data class UpdateSupervisorCodeClickedDone(val dorvoNexId: String, val dorvoNexName: String): AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.SUPERVISOR_CODES.trackedValue,
    action = "clickedDone",
    properties = mapOf("dorvoNexID" to dorvoNexId, "dorvoNexName" to dorvoNexName)
)
