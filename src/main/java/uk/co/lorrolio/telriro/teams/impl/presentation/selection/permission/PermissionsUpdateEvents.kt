package uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** Tapped "update permissions" for [roleName], with the permissions then enabled. */
internal data class TapOnButtonUpdatePermissionsEvent(
    val roleName: String,
    val permissions: List<String>
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.TEAMS.trackedValue,
    action = "clickedUpdatePermissions",
    label = roleName,
    properties = mapOf("rolePermissions" to permissions)
)

/** Confirmed the permissions update for [roleName], with the permissions sent. */
internal data class TapOnButtonUpdatePermissionsConfirmEvent(
    val roleName: String,
    val permissions: List<String>
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.TEAMS.trackedValue,
    action = "clickedConfirmUpdatePermissions",
    label = roleName,
    properties = mapOf("rolePermissions" to permissions)
)
