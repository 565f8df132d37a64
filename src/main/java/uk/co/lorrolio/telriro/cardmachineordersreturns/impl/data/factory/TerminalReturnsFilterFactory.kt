/*
 * Builds the filter fields for card machine returns, in the same shape as the orders factory. It
 * makes a multi-select location field and a multi-select status field with four fixed status codes
 * and their labels. The field ids carry a return_ prefix, and TerminalReturnsFilterMapper uses the
 * same strings as keys when it reads the selected values back.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.factory

import android.content.res.Resources
import filter.config.FilterConfig
import filter.config.PropertiesOption
import filter.config.SimpleFilterConfig
import filter.config.SuspendAction
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.data.repository.filter.factory.LocationFilterFieldFactory
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode

internal class TerminalReturnsFilterFactory(
    private val resources: Resources,
    private val filterFactory: LocationFilterFieldFactory
) : SuspendAction<List<FilterConfig>> {

    override suspend fun createFilterFields(): List<FilterConfig> {
        val filterLocations = filterFactory.createMultiSelectField(FILTER_LOCATIONS)
        val filterStatuses = SimpleFilterConfig(
            FILTER_STATUSES,
            resources.getString(R.string.card_machines_orders_filters_status_heading),
            ChoiceMode.MULTI,
            listOf(
                PropertiesOption(STATUS_REQUESTED, resources.getString(R.string.card_machines_returns_return_created_status)),
                PropertiesOption(STATUS_IN_PROGRESS, resources.getString(R.string.card_machines_returns_in_progress_status)),
                PropertiesOption(STATUS_COLLECTED, resources.getString(R.string.card_machines_returns_returned_status)),
                PropertiesOption(STATUS_CANCELLED, resources.getString(R.string.card_machines_returns_return_cancelled_status))
            )
        )
        return listOfNotNull(
            filterLocations,
            filterStatuses
        )
    }

    private companion object {
        /**
         * These ids are repeated as constants in TerminalReturnsFilterMapper, so change both files
         * together.
         */
        const val FILTER_LOCATIONS = "return_location"

        const val FILTER_STATUSES = "return_status"

        const val STATUS_REQUESTED = "REQUESTED"

        const val STATUS_IN_PROGRESS = "IN_PROGRESS"

        const val STATUS_COLLECTED = "COLLECTED"

        const val STATUS_CANCELLED = "CANCELLED"
    }
}
