/*
 * Supplies the fragment's lazily read values and its back navigation through one callable, where
 * the kind picks the result. Kinds 0 and 1 read string arguments, kind 2 builds the screen
 * tracking event, and any other kind navigates up.
 */
package uk.co.lorrolio.telriro.locations.edit

import events.TrackedEvent
import uk.co.lorrolio.telriro.analytics.TrackingCategory

class LocationsEditFragmentAction(
    private val fragment: LocationsEditFragment,
    private val kind: Int,
) : () -> Any {
    override operator fun invoke(): Any = when (kind) {
        0 -> fragment.arguments?.getString(LocationsEditFragment.KEY_LOCATION_ID) ?: ""
        1 -> fragment.arguments?.getString(LocationsEditFragment.KEY_LOCATION_NICKNAME) ?: ""
        // Reading fragment.nickname here triggers kind 1 if it hasn't been read yet. Both branches
        // attach locationId and differ only in the action name.
        2 -> when (fragment.nickname.isEmpty()) {
            true -> TrackedEvent(
                action = "addNickname",
                category = TrackingCategory.LOCATIONS.trackedValue,
                data = mapOf("locationId" to fragment.locationId)
            )
            false -> TrackedEvent(
                action = "editNickname",
                category = TrackingCategory.LOCATIONS.trackedValue,
                data = mapOf("locationId" to fragment.locationId)
            )
        }
        else -> fragment.navigateUp()
    }
}
