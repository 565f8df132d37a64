/*
 * Location selector UI state, defaulting to no location, a single location and no error.
 */
package homepage.state

import presentation.ui.text.LocalizedText

data class LocationSelectorState(
    val locationName: LocalizedText? = null,
    val locationId: String? = null,
    val isMultiLocation: Boolean = false,
    val error: Throwable? = null,
)
