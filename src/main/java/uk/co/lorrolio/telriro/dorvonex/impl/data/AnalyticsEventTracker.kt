/*
 * Sends analytics events for one filter screen through the injected AnalyticsTracker. trackEvent
 * reports that the screen was shown, and trackFilter reports a change to one filter field. Both
 * branch on the same kind value, which is fixed at construction, so one instance only ever reports
 * for one screen.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.data

import com.altalix.analytics.AnalyticsTracker
import com.altalix.analytics.ScreenEvent2
import events.DorvoNexFilterStatusView
import app.analytics.events.PriveDexFilterLocationView
import app.analytics.events.PriveDexFiltersView
import app.analytics.events.DateRangeFilterView
import app.analytics.events.FilterLocationView
import app.analytics.events.FilterLocationsEvent
import app.analytics.events.FilterRoleEvent
import app.analytics.events.FilterSortByView
import app.analytics.events.FilterStatusEvent
import app.analytics.events.FilterStatusView
import app.analytics.events.FiltersScreen
import app.analytics.events.FiltersView
import app.analytics.events.PaymentsFiltersView
import app.analytics.events.SourceFilterView
import app.analytics.events.StatusFilterView
import app.analytics.events.TeamMembersFiltersView
import filter.config.ScreenTracker
import app.ui.common.SearchUtils
import uk.co.lorrolio.telriro.analytics.TrackingCategory

// kind picks the filter screen: 0 card machines, 1 payments, 2 favourites, 3 team members, anything else transactions.
class AnalyticsEventTracker(
    private val tracker: AnalyticsTracker,
    private val kind: Int,
) : ScreenTracker {

    /**
     * Sends exactly one screen-view event per call, chosen only by kind. For example, kind 1 sends
     * PaymentsFiltersView.instance, while 4 or -1 both fall through to FiltersScreen.
     */
    override fun trackEvent() {
        when (kind) {
            0 -> tracker.track(PriveDexFiltersView)
            1 -> tracker.track(PaymentsFiltersView.instance)
            3 -> tracker.track(TeamMembersFiltersView)
            2 -> tracker.track(FiltersView)
            else -> tracker.track(FiltersScreen)
        }
    }

    /**
     * Only the transactions branch reads enabled, passing it to SearchUtils.modalScreenParams. For
     * kinds 0 to 3 the event is a fixed object, so switching a filter on or off sends the same
     * event.
     */
    override fun trackFilter(fieldId: String, enabled: Boolean) {
        // An id outside this kind's own set gives null, and the elvis return skips tracking
        // entirely. The same id maps to a different event per kind: "status" is
        // DorvoNexFilterStatusView for 0 but StatusFilterView for 1.
        val event = when (kind) {
            // For card machines, "roles" yields null and nothing is tracked, even though kind 3
            // accepts that id.
            0 -> when (fieldId) {
                "sort_by" -> FilterSortByView
                "status" -> DorvoNexFilterStatusView
                "location" -> PriveDexFilterLocationView
                else -> null
            }
            1 -> when (fieldId) {
                "source" -> SourceFilterView
                "date_range" -> DateRangeFilterView
                "status" -> StatusFilterView
                else -> null
            }
            // For team members, "location" maps to FilterLocationsEvent, which differs from the
            // FilterLocationView that kind 2 sends for the same id.
            3 -> when (fieldId) {
                "status" -> FilterStatusEvent
                "roles" -> FilterRoleEvent
                "location" -> FilterLocationsEvent
                else -> null
            }
            // Favourites accepts only two ids, so "sort_by" or "date_range" here tracks nothing.
            2 -> when (fieldId) {
                "status" -> FilterStatusView
                "location" -> FilterLocationView
                else -> null
            }
            else -> when (fieldId) {
                "payment_source" -> ScreenEvent2(
                    "filterPaymentSource",
                    TrackingCategory.TRANSACTIONS.trackedValue,
                    SearchUtils.modalScreenParams(enabled),
                )
                "card_machines" -> ScreenEvent2(
                    "filterDorvoNex",
                    TrackingCategory.TRANSACTIONS.trackedValue,
                    SearchUtils.modalScreenParams(enabled),
                )
                "transaction_status" -> ScreenEvent2(
                    "filterStatus",
                    TrackingCategory.TRANSACTIONS.trackedValue,
                    SearchUtils.modalScreenParams(enabled),
                )
                "card_scheme" -> ScreenEvent2(
                    "filterCardScheme",
                    TrackingCategory.TRANSACTIONS.trackedValue,
                    SearchUtils.modalScreenParams(enabled),
                )
                "date_range" -> ScreenEvent2(
                    "filterDateRange",
                    TrackingCategory.TRANSACTIONS.trackedValue,
                    SearchUtils.modalScreenParams(enabled),
                )
                "time_range" -> ScreenEvent2(
                    "filterTimeRange",
                    TrackingCategory.TRANSACTIONS.trackedValue,
                    SearchUtils.modalScreenParams(enabled),
                )
                "location" -> ScreenEvent2(
                    "filterLocation",
                    TrackingCategory.TRANSACTIONS.trackedValue,
                    SearchUtils.modalScreenParams(enabled),
                )
                else -> null
            }
        } ?: return
        // The event is non-null here, so each call sends at most one event. In the transactions
        // branch the ids differ from the other kinds: "status" yields null there, because that
        // branch expects "transaction_status". Every transactions event shares
        // TrackingCategory.TRANSACTIONS and differs only by name. For example, "card_scheme" with
        // enabled true builds ScreenEvent2("filterCardScheme", that category,
        // modalScreenParams(true)).
        tracker.track(event)
    }
}
