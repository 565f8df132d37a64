/*
 * Builds an analytics event from the role name and the names of the permissions whose value is
 * true.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission

import com.altalix.analytics.AnalyticsEvent2

internal suspend inline fun TeamsPermissionsViewModel.track(
    factory: (String, List<String>) -> AnalyticsEvent2
) {
    // Any failure in tracking is swallowed so it cannot break the click handlers that call it.
    runCatching {
        val role = currentState.role?.name
        val roleSelection = getPermissionValues()?.filterValues { it }?.keys?.toList()
        // No event is sent when the role or the permission values are missing.
        if (role != null && roleSelection != null) {
            tracker.track(factory(role, roleSelection))
        }
    }
}
