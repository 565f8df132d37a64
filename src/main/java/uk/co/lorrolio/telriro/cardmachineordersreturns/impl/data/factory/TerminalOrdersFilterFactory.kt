/*
 * Builds the filter fields for the card machine orders list. It combines a multi-select location
 * field, made by the shared location factory, with a multi-select status field. That field has six
 * options, and each pairs a fixed status code with a label read from resources. The field ids and
 * status codes are the values a selection carries later, so keep them in step with any code that
 * reads them back.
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

internal class TerminalOrdersFilterFactory(
    private val resources: Resources,
    private val filterFactory: LocationFilterFieldFactory
) : SuspendAction<List<FilterConfig>> {

    /**
     * The status labels are read from resources on every call, so they follow whatever
     * configuration the injected Resources has at that time.
     */
    override suspend fun createFilterFields(): List<FilterConfig> {
        val filterLocations = filterFactory.createMultiSelectField(FILTER_LOCATIONS)
        val filterStatuses = SimpleFilterConfig(
            FILTER_STATUSES,
            resources.getString(R.string.card_machines_orders_filters_status_heading),
            ChoiceMode.MULTI,
            listOf(
                 PropertiesOption(STATUS_DELIVERED, resources.getString(R.string.global_card_machine_order_status_delivered)),
                 PropertiesOption(STATUS_DISPATCHED, resources.getString(R.string.global_card_machine_order_status_dispatched)),
                 PropertiesOption(STATUS_ORDER_PLACED, resources.getString(R.string.global_card_machine_order_status_order_placed)),
                 PropertiesOption(STATUS_REDELIVERY, resources.getString(R.string.global_card_machine_order_status_redelivery)),
                 PropertiesOption(STATUS_DELIVERY_ISSUE, resources.getString(R.string.global_card_machine_order_status_delivery_issue)),
                 PropertiesOption(STATUS_CANCELLED, resources.getString(R.string.global_card_machine_order_status_cancelled))
            )
        )
        // If the location factory returns null, listOfNotNull leaves it out and the result holds
        // only the status field; otherwise the list order is location, then status.
        return listOfNotNull(
            filterLocations,
            filterStatuses
        )
    }

    private companion object {
        const val FILTER_LOCATIONS = "location"

        const val FILTER_STATUSES = "status"

        const val STATUS_DELIVERED = "DELIVERED"

        const val STATUS_DISPATCHED = "DISPATCHED"

        /**
         * The order codes are spelled without underscores (ORDERPLACED, DELIVERYISSUE), unlike
         * IN_PROGRESS in the returns factory, so keep each exact spelling when editing.
         */
        const val STATUS_ORDER_PLACED = "ORDERPLACED"

        const val STATUS_REDELIVERY = "REDELIVERY"

        const val STATUS_DELIVERY_ISSUE = "DELIVERYISSUE"

        const val STATUS_CANCELLED = "CANCELLED"
    }
}
