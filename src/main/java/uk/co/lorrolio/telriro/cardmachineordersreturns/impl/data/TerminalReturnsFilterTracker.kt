/*
 * Sends analytics for the card machine returns filter screen. The filter framework calls it
 * through FilterChangeListener and ScreenTracker. Screen views are reported for the filter page
 * and for the return status and return location fields. When filters are applied, the selection is
 * mapped by TerminalReturnsFilterMapper and sent as one AppliedPriveDexFilter event of named
 * values, with statuses as localized labels. Most other callbacks do nothing, and the date-range
 * callback throws.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data

import android.content.res.Resources

import com.altalix.analytics.AnalyticsTracker

import app.analytics.events.AppliedPriveDexFilter
import app.analytics.events.TrackingFilterValue
import presentation.events.ReturnFilterLocationScreen
import presentation.events.ReturnFilterStatusScreen
import presentation.events.ReturnFiltersScreen

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.mapper.TerminalReturnsFilterMapper
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.SolviTiaStatus

import filter.config.FilterChangeListener
import filter.config.ScreenTracker
import filter.config.SelectedFilter
import filter.config.SpinnerOptionUiModel

/**
 * resources is only used to turn return statuses into display labels for the applied-filter event.
 */
class TerminalReturnsFilterTracker(
    private val tracker: AnalyticsTracker,
    private val resources: Resources,
    private val filterMapper: TerminalReturnsFilterMapper
) : FilterChangeListener, ScreenTracker {
    /**
     * Toggles, opened fields, clear-all, option picks, searches and cleared fields send nothing
     * for this screen.
     */
    override fun trackToggleChanged(id: String, toggle: Boolean) {
    }

    override fun trackFieldClicked(fieldId: String, isOptionClicked: Boolean) {
        // Only the "return_status" and "return_location" field ids produce a screen event.
        when {
            // The screen events are enum constants, not strings, so both field ids map to a fixed
            // event.
            fieldId == "return_status" -> tracker.trackScreen(ReturnFilterStatusScreen.RETURN_FILTER_STATUS)
            fieldId == "return_location" -> tracker.trackScreen(ReturnFilterLocationScreen.RETURN_FILTER_LOCATION)
        }
    }

    override fun trackFieldOpened(fieldId: String) {
    }

    override fun trackClearAll() {
    }

    /**
     * Sends one AppliedPriveDexFilter with location values, then status values. Null lists are
     * skipped, and an empty selection still sends the event.
     */
    override suspend fun trackApplyFilter(filters: Set<SelectedFilter<*>>) {
        val terminalReturnsFilters = filterMapper.mapFrom(filters as Set<String>)
        val filterValues = ArrayList<TrackingFilterValue>()
        // Location ids are sent as they are, with no label lookup.
        terminalReturnsFilters.locationIds?.forEach { locationId ->
            filterValues += TrackingFilterValue(
                FIELD_NAME_LOCATION,
                locationId
            )
        }
        terminalReturnsFilters.statuses?.forEach { status ->
            filterValues += TrackingFilterValue(
                FIELD_NAME_STATUS,
                when (status) {
                    // Labels come from resources in the current locale. Every SolviTiaStatus
                    // is listed with no else, so a new status will not compile until it has a
                    // label.
                    SolviTiaStatus.RETURN_CREATED -> resources.getString(R.string.card_machines_returns_return_created_status)
                    SolviTiaStatus.IN_PROGRESS -> resources.getString(R.string.card_machines_returns_in_progress_status)
                    SolviTiaStatus.RETURNED -> resources.getString(R.string.card_machines_returns_returned_status)
                    SolviTiaStatus.CANCELLED -> resources.getString(R.string.card_machines_returns_return_cancelled_status)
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
        // Reported when the returns filter page itself is shown.
        tracker.trackScreen(ReturnFiltersScreen.RETURN_FILTERS)
    }

    private companion object {
        /**
         * These are the same keys the orders tracker uses, so applied-filter events for orders and
         * returns carry matching field names.
         */
        const val FIELD_NAME_STATUS = "Status"
        const val FIELD_NAME_LOCATION = "Location"
    }
}
