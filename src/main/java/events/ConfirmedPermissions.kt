/*
 * Builds a ClickedElement event under the TEAMS category, labelled with the role name. It sends
 * the chosen permissions as one list under the permissionsSelected key.
 */
package events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class ConfirmedPermissions(
    val roleName: String,
    val permissions: List<String>
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.TEAMS.trackedValue,
    action = "confirmedPermissions",
    label = roleName,
    properties = mapOf("permissionsSelected" to permissions)
)
