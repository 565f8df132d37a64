/*
 * Turns filter-screen callbacks into analytics events sent through the tracker. Whole-filter
 * applies go through the payments filter mapper, and the date range, status and source labels are
 * collected into one AppliedPaymentsFilter event. Per-field callbacks map a field id string to a
 * TrackingAction value, and an unmatched id sends nothing. Per-field applies rebuild readable
 * labels from the raw selected items. Text, toggle and dismiss callbacks are ignored.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation

import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.mlkit_vision_barcode.j5_2
import app.device.FlagProvider
import app.analytics.events.AppliedPaymentsFilter
import app.analytics.events.ClickedFilterAppliedEvent
import app.analytics.events.ClickedFilterResetEvent
import app.analytics.events.ClickedPaymentFilterSelectedEvent
import app.analytics.events.TrackingFilterValue
import filter.config.CustomOption
import filter.config.FilterChangeListener
import filter.FilterValue
import filter.PresetFilterValue
import links.PaymentLinkSources
import links.PaymentLinkStatuses
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import app.presets.CustomDateRangePreset
import presets.DateRangePresetMap
import app.presets.DateRangePresets
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.payments.impl.presentation.filters.mapper.FilterMapper
import uk.co.lorrolio.telriro.payments.impl.presentation.filters.mapper.PaymentsFilterMapper

/**
 * Listener facilitating tracking for payments filter analytics events.
 */
class PaymentsFilterTracker(
    private val tracker: AnalyticsTracker,
    private val filterValueMapper: PaymentsFilterMapper,
    private val filterLabelMapper: FilterMapper,
    flagProvider: FlagProvider
) : FilterChangeListener {

    override suspend fun trackApplyFilter(filterValues: Set<FilterValue>) {
        val paymentsFilter = filterValueMapper.map(filterValues)
        val range = paymentsFilter.dateRange
        val status = paymentsFilter.statusEntity
        val source = paymentsFilter.sourceEntity
        val labels = filterLabelMapper.repository
        val items = mutableListOf<TrackingFilterValue>()
        // A custom range is shown as its formatted dates, because it has no fixed label; any other
        // preset uses its label from the string provider.
        val lbl =
            if (range.preset is CustomDateRangePreset)
                range.formatRange()
            else {
                labels.stringProvider.dateRangeLabel(range.preset)
            }
        items.add(TrackingFilterValue("Date range", lbl))
        // Status and source entries come from buildFilterItems under the "Status" and "Source"
        // keys, after each entity is turned into its display label.
        items.addAll(
            FilterMapper.buildFilterItems(
                "Status",
                status.map {
                    labels.statusLabel(it)
                }
            )
        )
        items.addAll(
            FilterMapper.buildFilterItems(
                "Source",
                source.map {
                    labels.sourceLabel(it)
                }
            )
        )

        tracker.track(AppliedPaymentsFilter(items))
    }

    override fun trackFilterError(fieldId: String, error: String?, details: Any?, extra: Any?) {
        j5_2.c(fieldId, error)
    }

    override fun trackFilterSelected(fieldId: String) {
        // Only these four field ids have a selection action. Any other id gives null, and the let
        // below then skips tracking.
        val action = when (fieldId) {
            "source" -> TrackingAction.SELECTED_SOURCE.trackingActionValue
            "status" -> TrackingAction.SELECTED_STATUS.trackingActionValue
            "date_range" -> TrackingAction.SELECTED_DATE_RANGE.trackingActionValue
            "payment_location" -> TrackingAction.SELECTED_LOCATION.trackingActionValue
            else -> null
        }
        action?.let {
            tracker.track(ClickedPaymentFilterSelectedEvent(it))
        }
    }

    override fun trackFilterReset(fieldId: String) {
        val action = when (fieldId) {
            "source" -> TrackingAction.RESET_SOURCE.trackingActionValue
            "status" -> TrackingAction.RESET_STATUS.trackingActionValue
            "date_range" -> TrackingAction.RESET_DATE_RANGE.trackingActionValue
            "payment_location" -> TrackingAction.RESET_LOCATION.trackingActionValue
            else -> null
        }
        action?.let {
            tracker.track(ClickedFilterResetEvent(it, TrackingCategory.PAYMENTS))
        }
    }

    override fun trackFilterApplied(fieldId: String, selectedItems: ArrayList<*>) {
        // Each branch yields an action and value pair. A (null, null) pair means nothing is
        // tracked.
        val (action, value) = when (fieldId) {
            "source" -> {
                // Only String items are kept. A source is matched when one of those strings equals
                // the simple class name of that source object. The labels follow the order of
                // PaymentLinkSources.sources, not the order of selection. If nothing matches, the
                // value is an empty string, which is not null, so the event is still sent.
                selectedItems.filterIsInstance<String>().let {
                    PaymentLinkSources.sources.filter { source ->
                        it.contains(source::class.simpleName.toString())
                    }
                }.let { sources ->
                    sources.joinToString(
                        ", ",
                        transform = { source -> filterLabelMapper.repository.sourceLabel(source) }
                    ).trim()
                }.let {
                    TrackingAction.APPLIED_SOURCE.trackingActionValue to it
                }
            }

            "status" -> {
                // This uses the same matching by class simple name as the source branch, but
                // against PaymentLinkStatuses.statuses with status labels.
                selectedItems.filterIsInstance<String>().let {
                    PaymentLinkStatuses.statuses.filter { status ->
                        it.contains(status::class.simpleName.toString())
                    }
                }.let { statuses ->
                    statuses.joinToString(
                        ", ",
                        transform = { status -> filterLabelMapper.repository.statusLabel(status) }
                    ).trim()
                }.let {
                    TrackingAction.APPLIED_STATUS.trackingActionValue to it
                }
            }

            "date_range" -> {
                // Only the first PresetFilterValue is used. The lookup by id gives null when there
                // is no such item or the id is unknown.
                val e = selectedItems.filterIsInstance<PresetFilterValue>()
                    .firstOrNull()
                    .let {
                        DateRangePresetMap.presetsById()[it?.id].let { range ->
                            if (range is CustomDateRangePreset && it is CustomOption) {
                                CustomDateRangePreset(
                                    it.fromField.value.toLocalDateOrMin("dd/MM/yyyy"),
                                    it.toField.value.toLocalDateOrMin("dd/MM/yyyy")
                                )
                            } else {
                                range
                            }
                        }
                    }

                // A null preset ends as (null, null), so an unresolved date range sends no event.
                if (e != null) {
                    (if (e is CustomDateRangePreset) {
                        "${e.startDate.toString("dd/MM/yyyy")} - ${
                            e.endDate.toString("dd/MM/yyyy")
                        }"
                    } else {
                        filterLabelMapper.stringProvider.dateRangeLabel(e)
                    }).let {
                        TrackingAction.APPLIED_DATE_RANGE.trackingActionValue to it
                    }
                } else {
                    null to null
                }
            }

            "payment_location" -> {
                // Location values are joined with a bare comma, while sources and statuses use a
                // comma and a space.
                TrackingAction.APPLIED_LOCATION.trackingActionValue to selectedItems.filterIsInstance<String>()
                    .joinToString(",", transform = { it })
            }

            else -> null to null
        }
        // Both halves must be present. A known field with a non-null value is the only case that
        // reaches the tracker.
        if (action != null && value != null)
            tracker.track(ClickedFilterAppliedEvent(action, value, TrackingCategory.PAYMENTS, emptyMap()))
    }

    /**
     * These callbacks have nothing to track and return Unit straight away.
     */
    override fun onFilterTextChanged(fieldId: String, text: String?) = Unit
    override fun onFilterToggled(fieldId: String, toggled: Boolean) = Unit
    override fun onFilterDialogDismissed() = Unit
}

/**
 * Parses the value with the given pattern, falling back to the minimum date
 * when the value is missing, empty or unparsable.
 */
private fun String?.toLocalDateOrMin(pattern: String): LocalDate {
    val formatter = DateTimeFormat.forPattern(pattern)
    // Null and empty input skip parsing and go straight to the fallback. For example, an empty
    // from field gives a custom range that starts at MIN_DATE.
    return if (this != null && this.isNotEmpty()) {
        try {
            // Any parse failure, such as text that doesn't fit the pattern, is caught and also
            // gives MIN_DATE, so the date-range branch never throws here.
            LocalDate.parse(this, formatter)
        } catch (e: Exception) {
            DateRangePresets.MIN_DATE
        }
    } else {
        DateRangePresets.MIN_DATE
    }
}
