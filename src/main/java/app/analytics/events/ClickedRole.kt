/*
 * Tracks a click on a team role, labelled with the role name, and sends the permissions list under
 * "rolePermissions". The secondary constructor copies a List<String> into a new ArrayList, so
 * callers can pass any list.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class ClickedRole(
    val roleName: String,
    val permissions: ArrayList<*>
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.TEAMS.trackedValue,
    action = "clickedRole",
    label = roleName,
    properties = mapOf(
        "rolePermissions" to permissions
    )
) {
    /** The event for a list of the role's enabled permission names. */
    constructor(roleName: String, permissions: List<String>) : this(roleName, ArrayList(permissions) as ArrayList<*>)
}
