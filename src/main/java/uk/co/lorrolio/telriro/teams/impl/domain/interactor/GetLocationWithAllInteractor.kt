/*
 * Builds a location list headed by the all-locations preset, followed by the selectable locations.
 */
package uk.co.lorrolio.telriro.teams.impl.domain.interactor

import app.presets.DateRangePresets
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor

class GetLocationWithAllInteractor(
    private val locationsInteractor: GetSelectableLocationsInteractor,
) {
    suspend operator fun invoke(): List<SelectedLocation> {
        // When getOrNull gives null, the list falls back to empty, so the result is just the
        // preset.
        val resultList = locationsInteractor.getLocations().getOrNull<List<SelectableLocationEntity>>() ?: emptyList()
        return listOf(DateRangePresets.ALL_LOCATIONS) + resultList
    }
}
