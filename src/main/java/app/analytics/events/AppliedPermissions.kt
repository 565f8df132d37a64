/*
 * Builds a teams-category click event for applied permissions: the role name becomes the action,
 * the label is fixed, and the selected permissions travel as a property.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class AppliedPermissions(
    val roleName: String,
    val permissions: List<String>,
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.TEAMS.trackedValue,
    label = "appliedPermissions",
    action = roleName,
    properties = mapOf(
        "permissionsSelected" to permissions,
    )
)
