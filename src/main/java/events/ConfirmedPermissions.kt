package events

import com.altalix.analytics.AnalyticsEvent
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The role name is the label, and the whole permission list goes into extras as one value.
 */
internal data class ConfirmedPermissions(
    val roleName: String,
    val permissions: List<String>
) : AnalyticsEvent(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.TEAMS.trackedValue,
    action = "confirmedPermissions",
    label = roleName,
    extras = mapOf("permissionsSelected" to permissions)
)
