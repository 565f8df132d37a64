/*
 * Sends analytics for the card machine orders filter screen. The filter framework calls it through
 * FilterChangeListener and ScreenTracker. Screen views are reported for the filter page and for
 * the status and location fields. When filters are applied, the selection is mapped by
 * IxtaVelFilterMapper and sent as one AppliedPriveDexFilter event of named values, with status
 * names turned into localized labels. The other callbacks do nothing, except the date-range
 * callback, which throws.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data

import android.content.res.Resources

import com.altalix.analytics.AnalyticsTracker

import app.analytics.events.AppliedPriveDexFilter
import app.analytics.events.OrderFilterLocationEvent
import app.analytics.events.OrderFilterStatusEvent
import app.analytics.events.OrderFiltersEvent
import app.analytics.events.TrackingFilterValue

import filter.config.FilterChangeListener
import filter.config.ScreenTracker
import filter.config.SelectedFilter
import filter.config.SpinnerOptionUiModel

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.mapper.IxtaVelFilterMapper
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.IxtaVelStatus

/**
 * resources is only used to turn statuses into display labels for the applied-filter event.
 */
internal class TerminalOrdersFilterTracker(
    private val tracker: AnalyticsTracker,
    private val resources: Resources,
    private val filterMapper: IxtaVelFilterMapper
) : FilterChangeListener, ScreenTracker {
    /**
     * Toggles, opened fields, clear-all, option picks, searches and cleared fields send nothing
     * for this screen.
     */
    override fun trackToggleChanged(id: String, toggle: Boolean) {
    }

    /**
     * Only the exact ids "status" and "location" send a screen event; any other id is ignored.
     */
    override fun trackFieldClicked(fieldId: String, isOptionClicked: Boolean) {
        when {
            fieldId == "status" -> tracker.trackScreen(OrderFilterStatusEvent)
            fieldId == "location" -> tracker.trackScreen(OrderFilterLocationEvent)
        }
    }

    override fun trackFieldOpened(fieldId: String) {

    }

    override fun trackClearAll() {

    }

    /**
     * Location values are added first, then status values. A null list adds nothing, and an empty
     * selection still sends the event with an empty list. For example, locations ["A", "B"] plus
     * DISPATCHED give [Location/A, Location/B, Status/<dispatched label>].
     */
    override suspend fun trackApplyFilter(filters: Set<SelectedFilter<*>>) {
        val ixtaVelFilters = filterMapper.mapFrom(filters)
        val filterValues = ArrayList<TrackingFilterValue>()
        // Location ids are sent as they are, with no label lookup.
        ixtaVelFilters.locationIds?.forEach { locationId ->
            filterValues += TrackingFilterValue(
                FIELD_NAME_LOCATION,
                locationId
            )
        }
        ixtaVelFilters.statuses?.forEach { status ->
            filterValues += TrackingFilterValue(
                FIELD_NAME_STATUS,
                when (status) {
                    // Labels come from resources in the current locale, so the same status can be
                    // tracked with different text on devices in different languages.
                    IxtaVelStatus.ORDER_PLACED -> resources.getString(R.string.global_card_machine_order_status_order_placed)
                    IxtaVelStatus.DISPATCHED -> resources.getString(R.string.global_card_machine_order_status_dispatched)
                    IxtaVelStatus.REDELIVERY -> resources.getString(R.string.global_card_machine_order_status_redelivery)
                    IxtaVelStatus.ISSUE -> resources.getString(R.string.global_card_machine_order_status_delivery_issue)
                    IxtaVelStatus.DELIVERED -> resources.getString(R.string.global_card_machine_order_status_delivered)
                    IxtaVelStatus.CANCELLED -> resources.getString(R.string.global_card_machine_order_status_cancelled)
                }
            )
        }

        // Exactly one event is sent per apply, however many values were selected.
        tracker.trackEvent(AppliedPriveDexFilter(filterValues))
    }

    override fun trackOptionsSelected(fieldId: String, filterOptions: ArrayList<out SpinnerOptionUiModel>) {

    }

    override fun trackDateRangeSelected(id: String, name: String, fromDate: Any?, toDate: Any?) {
        // error throws IllegalStateException with this message, so any call to this method fails.
        error("Not implemented for card machines filters.")
    }

    override fun trackSearchQuery(fieldId: String, searchQuery: String) {

    }

    override fun trackFieldCleared(fieldId: String) {
    }

    override fun trackFiltersScreenViewed() {
        // Reported when the filter page itself is shown.
        tracker.trackScreen(OrderFiltersEvent)
    }

    private companion object {
        /**
         * These field names are capitalised and differ from the lowercase field ids matched in
         * trackFieldClicked.
         */
        const val FIELD_NAME_STATUS = "Status"
        const val FIELD_NAME_LOCATION = "Location"
    }
}
