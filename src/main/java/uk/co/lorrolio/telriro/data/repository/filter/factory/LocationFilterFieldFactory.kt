/*
 * Builds a location filter config from the locations the interactor returns, or returns null when
 * there are too few. It loads the locations and counts those other than the all-locations preset.
 * Only when more than one remains does it map them to unselected options and attach a search hint
 * and test tag. The caller picks the filter id and choice mode, and the flow type is accepted but
 * not read here.
 */
package uk.co.lorrolio.telriro.data.repository.filter.factory

import android.content.res.Resources
import filter.config.PropertiesOption
import filter.config.SearchConfig
import filter.config.SimpleFilterConfig
import locationfilter.LocationFlowType
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import app.presets.DateRangePresets
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode

class LocationFilterFieldFactory(
    private val resources: Resources,
    private val locationInteractor: GetSelectableLocationsInteractor,
) {

    /**
     * Shortcut for a multi-choice field that uses the default location flow.
     */
    suspend fun createMultiSelectField(filterId: String): SimpleFilterConfig? =
        createLocationField(filterId, ChoiceMode.MULTI, LocationFlowType.DEFAULT)

    suspend fun createLocationField(
        filterId: String,
        choiceMode: ChoiceMode,
        flowType: LocationFlowType,
    ): SimpleFilterConfig? {
        // Whatever getOrNull yields as null is turned into an empty list by orEmpty, so that case
        // ends in a null config.
        val locations = locationInteractor.getLocations().getOrNull().orEmpty().toMutableList()

        // we don't suggest filtering by location if there is only one
        return if (locations.count { it.id != DateRangePresets.ALL_LOCATIONS.id } > 1) {
            // Reached only with at least two non-all entries. For example, all-locations plus two
            // shops counts 2 and builds a field, while all-locations plus one shop counts 1 and
            // returns null.
            val displayName = resources.getString(R.string.global_filters_location_label)
            // The all-locations entry is dropped here and is not counted in the size check above,
            // so only real locations can make up the two required entries.
            val options = locations.filter {
                it.id != DateRangePresets.ALL_LOCATIONS.id
            }.map { location ->
                PropertiesOption(
                    id = location.id,
                    name = location.displayName(),
                    subtitle = location.tradingAddress?.address,
                    selected = false,
                )
            }

            // The search hint and test tag are fixed to the transactions location search field.
            val searchConfig = SearchConfig(
                searchHint = resources.getString(R.string.transactions_filter_location_search_hint),
                testTag = "transaction_filter_location_search_textfield",
            )

            // The name comes from the location label resource, and choiceMode is passed through
            // unchanged.
            SimpleFilterConfig(
                id = filterId,
                name = displayName,
                choiceMode = choiceMode,
                options = options,
                searchConfig = searchConfig,
            )
        } else {
            // Covers one or zero real locations, including an empty fetch.
            null
        }
    }
}
