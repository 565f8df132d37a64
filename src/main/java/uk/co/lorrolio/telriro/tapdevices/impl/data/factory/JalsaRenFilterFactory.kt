/*
 * Builds up to two filter fields for tap devices: a multi-select location field made by
 * LocationFilterFieldFactory, and a multi-select status field with options for the active and
 * closed statuses. The status labels are read from string resources again on each call.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.data.factory

import android.content.res.Resources
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.data.repository.filter.factory.LocationFilterFieldFactory
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode
import filter.config.FilterConfig
import filter.config.PropertiesOption
import filter.config.SimpleFilterConfig
import filter.config.SuspendAction

class JalsaRenFilterFactory(
    private val resources: Resources,
    private val filterFieldsRepository: LocationFilterFieldFactory,
) : SuspendAction<List<FilterConfig>> {
    override suspend fun createFilterFields(): List<FilterConfig> {
        // If this comes back null, listOfNotNull below drops it and only the status field is
        // returned.
        val jalsaRenLocationFilterField = filterFieldsRepository.createMultiSelectField(FILTER_FIELD_LOCATION)

        val statusText = resources.getString(R.string.tap_devices_status_label)
        // Choice mode MULTI lets both statuses be picked at once.
        val statusFilterField = SimpleFilterConfig(
            filterId = FILTER_FIELD_STATUS,
            displayName = statusText,
            choiceMode = ChoiceMode.MULTI,
            options = listOf(
                PropertiesOption(
                    id = STATUS_ACTIVE,
                    name = resources.getString(R.string.tap_devices_active),
                ),
                PropertiesOption(
                    id = STATUS_CLOSED,
                    name = resources.getString(R.string.tap_devices_closed),
                ),
            ),
        )

        // Location comes before status in the returned list.
        return listOfNotNull(jalsaRenLocationFilterField, statusFilterField)
    }

    companion object {
        private const val FILTER_FIELD_LOCATION = "location"
        private const val FILTER_FIELD_STATUS = "status"
        /**
         * The option ids equal the JalsaRenStatus constant names.
         */
        private const val STATUS_ACTIVE = "ACTIVE"
        private const val STATUS_CLOSED = "CLOSED"
    }
}
