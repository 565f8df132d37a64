/*
 * Reports applied tap device filters to analytics. sendFilterAnalytics gets a JalsaRenFilter for
 * the changed field ids, flattens its location ids and statuses into TrackingFilterValue pairs,
 * and sends them through the tracker as one AppliedTapDevicesFilter event. The other
 * FilterChangeListener callbacks do nothing, and logEvent passes on only category and action.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.data

import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.mlkit_vision_barcode.j5_2
import com.google.android.gms.measurement.internal.C_2
import app.analytics.events.AppliedTapDevicesFilter
import app.analytics.events.TrackingFilterValue
import filter.config.FilterChangeListener
import app.jalsaren.JalsaRenFilter
import uk.co.lorrolio.telriro.tapdevices.impl.domain.entity.JalsaRenStatus

class JalsaRenAnalyticsHandler(
    private val tracker: AnalyticsTracker,
    private val eventLogger: C_2,
) : FilterChangeListener {
    override fun onStart() {
        // No-op
    }

    override fun logEvent(category: String, action: String, label: Any?, value: Any?) {
        j5_2.c(category, action)
    }

    override fun onFieldCleared(fieldId: String) {
        // No-op
    }

    override fun onFieldSelected(fieldId: String) {
        // No-op
    }

    override fun onFlagChanged(fieldId: String, flag: Boolean) {
        // No-op
    }

    override fun onListField(fieldId: String, list: ArrayList<String>) {
        // No-op
    }

    override fun onFieldText(fieldId: String, text: String) {
        // No-op
    }

    override suspend fun sendFilterAnalytics(changedFilterFields: Set<String>?) {
        val filter: JalsaRenFilter = eventLogger.g(changedFilterFields)

        // Locations are added first, then statuses. A null list adds nothing, so a filter with
        // neither still sends an event with an empty list.
        val appliedFilterValues = mutableListOf<TrackingFilterValue>()
        filter.locationIds?.forEach {
            appliedFilterValues.add(TrackingFilterValue("location", it))
        }
        filter.statuses?.forEach {
            appliedFilterValues.add(
                TrackingFilterValue(
                    "status",
                    when (it) {
                        // This when must cover every JalsaRenStatus, so a new status needs a label
                        // here before the code compiles.
                        JalsaRenStatus.ACTIVE -> "Active"
                        JalsaRenStatus.CLOSED -> "Closed"
                    },
                ),
            )
        }

        // For example, two location ids plus ACTIVE give three values: two location entries, then
        // status Active.
        tracker.track(AppliedTapDevicesFilter(appliedFilterValues))
    }
}
