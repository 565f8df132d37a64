/*
 * Turns filter-panel callbacks into analytics events sent through an AnalyticsTracker. A private
 * mode, fixed by which public constructor is used, decides the behaviour. In card-machine mode
 * only onFiltersChanged reports: it converts the whole selection set through the LabelMapper into
 * one AppliedPriveDexFilter event, while every other callback returns at once. In transactions
 * mode each callback sends its own event. There, per-field build*Filter helpers turn raw
 * selections into a (filter, value) pair of tracking name and joined text. onFiltersChanged uses
 * them to batch all fields into one event, and onFilterApplied uses them to report a single field.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.data

import app.analytics.events.AppliedPriveDexFilter
import app.analytics.events.AppliedTransactionsFilter
import app.analytics.events.ClickedFilterAppliedEvent
import app.analytics.events.ClickedFilterResetEvent
import app.analytics.events.TrackingFilterValue
import app.catalog.PaymentMenuEntry
import app.catalog.PaymentMenuItem
import app.device.FlagProvider
import app.presets.AllDatesRange
import app.presets.CustomDateRangePreset
import app.presets.DateRangePreset
import app.presets.DateRangePresets
import app.presets.LastMonthRange
import app.presets.Last3MonthsRange
import app.presets.LastWeekRange
import app.presets.LastYearRange
import app.presets.ThisMonthRange
import app.presets.ThisWeekRange
import app.presets.ThisYearRange
import app.presets.TimeRangePreset
import app.presets.TodayRange
import app.presets.YesterdayRange
import app.ui.labels.LabelMapper
import app.ui.resources.LabelSource
import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.AnalyticsTracker
import com.altalix.analytics.EventName
import com.google.android.gms.internal.mlkit_vision_barcode.h5_2
import com.google.android.gms.internal.mlkit_vision_barcode.i5_2
import filter.config.CustomOption
import filter.config.FilterChangeListener
import filter.config.FilterItem
import filter.config.FilterSelection
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingValue
import uk.co.lorrolio.telriro.domain.entity.selectaccount.DorvoNexStatus

/**
 * Tracks filter interactions. Built with a [LabelMapper] it only reports applied card machine
 * filters; built with a [LabelSource] it reports the transaction filter events.
 */
class TransactionFiltersTracker private constructor(
    private val mode: Int,
    private val tracker: AnalyticsTracker,
    private val source: Any,
) : FilterChangeListener {

    /**
     * Card-machine mode: source holds the LabelMapper, which onFiltersChanged casts back before
     * building search parameters.
     */
    constructor(tracker: AnalyticsTracker, repository: LabelMapper) :
        this(MODE_CARD_MACHINES, tracker, repository)

    /**
     * Transactions mode: source holds the LabelSource, which buildDateRangeFilter casts back to
     * read string resources, so that helper must only run in this mode.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(tracker: AnalyticsTracker, labelSource: LabelSource, flagProvider: FlagProvider) :
        this(MODE_TRANSACTIONS, tracker, labelSource)

    /**
     * Sends exactly one event per call in either mode, even when the selection set is empty; the
     * list inside it is then simply empty.
     */
    override suspend fun onFiltersChanged(filters: Set<FilterSelection>) {
        if (mode == MODE_CARD_MACHINES) {
            // The cast is valid only because mode and source are set together by the same
            // constructor.
            val searchParams = (source as LabelMapper).buildFilters(filters)

            // Entries are added in a fixed order: all locations, then all sort keys, then all
            // statuses; locations and statuses may be null and are then skipped, sortBy is not.
            val trackingFilters = buildList {
                searchParams.locations?.forEach { location ->
                    add(TrackingFilterValue("location", location))
                }

                searchParams.sortBy.forEach { sort ->
                    add(TrackingFilterValue("SortBy", sort))
                }

                searchParams.statuses?.forEach { status ->
                    val statusString = when (status) {
                        // This when has no else branch, so a new DorvoNexStatus constant will not
                        // compile until it gets a label here.
                        DorvoNexStatus.BLOCKED -> "Blocked"
                        DorvoNexStatus.BLOCKREQUESTED -> "Block requested"
                        DorvoNexStatus.UNBLOCKREQUESTED -> "Unblock requested"
                        DorvoNexStatus.PENDINGACTIVATION -> "Pending activation"
                        DorvoNexStatus.ACTIVE -> "Active"
                        DorvoNexStatus.CLOSED -> "Closed"
                    }

                    add(TrackingFilterValue("Status", statusString))
                }
            }

            tracker.track(AppliedPriveDexFilter(trackingFilters))
            return
        }

        // Transactions path: each selected field becomes at most one entry, in the iteration order
        // of the set.
        val trackingFilters = buildList {
            for (selection in filters) {
                // Unknown field ids are still reported, using the raw field id as the filter name
                // and the default-joined values as the value.
                val (filter: String?, value: String?) = when (selection.fieldId()) {
                    "payment_source" -> buildPaymentMethodFilter(i5_2.c(selection))
                    "card_machines" -> buildDorvoNexFilter(i5_2.b(selection))
                    "transaction_status" -> buildTransactionStatusFilter(i5_2.c(selection))
                    "card_scheme" -> buildCardSchemeFilter(i5_2.b(selection))
                    "date_range" -> buildDateRangeFilter(i5_2.c(selection))
                    "time_range" -> buildTimeRangeFilter(i5_2.c(selection))
                    "location" -> buildLocationFilter(i5_2.b(selection))
                    else -> selection.fieldId() to i5_2.b(selection).joinToString()
                }

                // Only the date and time range builders can return null, when no preset resolves;
                // such fields are left out instead of sent as empty.
                if (filter != null && value != null) {
                    add(TrackingFilterValue(filter, value))
                }
            }
        }

        tracker.track(AppliedTransactionsFilter(trackingFilters))
    }

    override fun onFilterApplied(fieldId: String, selectedItems: ArrayList<Any>) {
        // In card-machine mode per-field applies are not tracked; that mode reports only via
        // onFiltersChanged.
        if (mode == MODE_CARD_MACHINES) return
        // Unlike onFiltersChanged, an unknown field id here yields null to null, so no event is
        // sent for it.
        val (filter: String?, value: String?) = when (fieldId) {
            "transaction_status" -> buildTransactionStatusFilter(selectedItems)
            "payment_source" -> buildPaymentMethodFilter(selectedItems)
            "location" -> buildLocationFilter(selectedItems)
            "card_scheme" -> buildCardSchemeFilter(selectedItems)
            "card_machines" -> {
                buildDorvoNexFilter(selectedItems)
            }
            "date_range" -> buildDateRangeFilter(selectedItems)
            "time_range" -> buildTimeRangeFilter(selectedItems)
            else -> null to null
        }

        // Only a date range applied through a CustomOption with a non-null extra carries a
        // dateRange property; every other case sends an empty map.
        val properties: Map<String, Any?> = when (fieldId) {
            "date_range" -> selectedItems.filterIsInstance<CustomOption>()
                .firstOrNull()
                ?.extra
                ?.let { mapOf("dateRange" to it.toString()) }
                .orEmpty()
            else -> emptyMap()
        }

        // Card scheme, location, status, payment method and card machine builders never return
        // null, so they always send an event, possibly with an empty or placeholder value.
        if (filter != null && value != null) {
            tracker.track(
                ClickedFilterAppliedEvent(
                    filter = filter,
                    value = value,
                    category = TrackingCategory.TRANSACTIONS,
                    properties = properties,
                )
            )
        }
    }

    /**
     * Non-String items are ignored, and ids absent from DateRangePresets.PAYMENT_METHODS are
     * dropped.
     */
    private fun buildCardSchemeFilter(selectedItems: List<*>): Pair<String?, String?> {
        val selectedCardSchemeIds = selectedItems.filterIsInstance<String>()

        // Output order follows the catalog, not the selection: if the catalog lists X before Y and
        // the selection is [Y, X, Z] with Z unknown, the value is "X, Y"; no match gives "All".
        val selectedSchemes = DateRangePresets.PAYMENT_METHODS
            .filter { paymentMethod -> paymentMethod.id in selectedCardSchemeIds }
            .joinToString(", ") { it.id }
            .ifEmpty { "All" }

        val filter = TrackingAction.APPLIED_CARD_SCHEME.trackingActionValue
        val value = selectedSchemes

        return filter to value
    }

    /**
     * Keeps the selection order and does not check ids against any catalog; an empty selection
     * yields an empty string, not null.
     */
    private fun buildDorvoNexFilter(selectedItems: List<*>): Pair<String?, String?> {
        val dorvoNexIds = selectedItems.filterIsInstance<String>()

        // joinToString with no arguments uses ", " as separator, the same as the other builders.
        val joinedText = dorvoNexIds
            .joinToString()

        val filter = TrackingAction.APPLIED_CARD_MACHINE.trackingActionValue
        val value = joinedText

        return filter to value
    }

    /**
     * trim only strips whitespace at the two ends of the joined text, not around each id.
     */
    private fun buildLocationFilter(selectedItems: List<*>): Pair<String?, String?> {
        val locationIds = selectedItems.filterIsInstance<String>()

        val filter = TrackingAction.APPLIED_LOCATION.trackingActionValue
        val value = locationIds
            .joinToString(", ")
            .trim()

        return filter to value
    }

    private fun buildTimeRangeFilter(selectedItems: List<*>): Pair<String?, String?> {
        // Only the first FilterItem is considered, and only a CustomOption resolves to a preset,
        // so preset time options produce no event.
        val timePreset = resolveTimePresetForTracking(selectedItems.filterIsInstance<FilterItem>().firstOrNull())
        val (filter, value) = timePreset?.let {
            // For fields holding "09:00" and "17:00" the value is "09:00 - 17:00", spaces around
            // the dash.
            val rangeText = "${it.startTime} - ${it.endTime}"
            TrackingAction.APPLIED_TIME_RANGE.trackingActionValue to rangeText
        } ?: (null to null)

        return filter to value
    }

    private fun buildPaymentMethodFilter(selectedItems: List<*>): Pair<String?, String?> {
        // Ids come from items reporting isSelected, after the h5_2.g call on the filtered list.
        val selectedIds = h5_2.g(selectedItems.filterIsInstance<FilterItem>())
            .filter { it.isSelected() }
            .map { it.id() }
        // Matching is by the Kotlin simple class name of each PaymentMenuItem, so renaming such a
        // class silently stops it matching its filter id; output order follows
        // PaymentMenuItem.all.
        val paymentMenuList = PaymentMenuItem.all.filter { menuItem ->
            menuItem::class.simpleName.toString() in selectedIds
        }

        val joinedText = paymentMenuList
            .map { PaymentMenuEntry(it, it.label(), true) }
            .joinToString(", ") { it.item.label() }
            .trim()

        val filter = TrackingAction.APPLIED_PAYMENT_METHOD.trackingActionValue
        val value = joinedText

        return filter to value
    }

    private fun buildDateRangeFilter(selectedItems: List<*>): Pair<String?, String?> {
        // As with time ranges, only the first FilterItem in the selection is used.
        val datePreset = resolveDatePresetForTracking(selectedItems.filterIsInstance<FilterItem>().firstOrNull())

        val (filter, value) = datePreset?.let {
            // Safe cast only in transactions mode; calling this in card-machine mode would throw
            // ClassCastException.
            val labelSource = source as LabelSource
            // The when has no else branch, so every preset subtype must be listed here for the
            // code to compile.
            val dateRangeText = when (it) {
                is CustomDateRangePreset -> "${it.startDate.toString("dd/MM/yyyy")}-${
                    it.endDate.toString(
                        "dd/MM/yyyy"
                    )
                }"

                LastMonthRange -> labelSource.resourceProvider.resources.getString(
                    R.string.transactions_filters_date_range_last_month
                )
                Last3MonthsRange -> labelSource.resourceProvider.resources.getString(
                    R.string.transactions_filters_date_range_last_3_months
                )
                LastWeekRange -> labelSource.resourceProvider.resources.getString(
                    R.string.transactions_filters_date_range_last_week
                )

                LastYearRange -> labelSource.resourceProvider.resources.getString(
                    R.string.transactions_filters_date_range_last_year
                )
                ThisMonthRange -> labelSource.resourceProvider.resources.getString(
                    R.string.transactions_filters_date_range_this_month
                )

                ThisWeekRange -> labelSource.resourceProvider.resources.getString(
                    R.string.transactions_filters_date_range_this_week
                )

                ThisYearRange -> labelSource.resourceProvider.resources.getString(
                    R.string.transactions_filters_date_range_this_year
                )
                TodayRange -> labelSource.resourceProvider.resources.getString(
                    R.string.transactions_filters_date_range_today
                )
                YesterdayRange -> labelSource.resourceProvider.resources.getString(
                    R.string.transactions_filters_date_range_yesterday
                )

                AllDatesRange -> labelSource.resourceProvider.resources.getString(
                    R.string.transactions_filters_date_range_all_dates
                )
            }

            // Custom ranges give "dd/MM/yyyy-dd/MM/yyyy" with no spaces, while named presets send
            // their localized label text.
            TrackingAction.APPLIED_DATE_RANGE.trackingActionValue to dateRangeText
        } ?: (null to null)

        return filter to value
    }

    private fun resolveDatePresetForTracking(selected: FilterItem?): DateRangePreset? {
        // Looks up the preset by the selected item's id; a null item or unknown id gives null and
        // the field is not tracked.
        val preset = DateRangePreset.map[selected?.id()]
        return when {
            // A custom range is rebuilt from the typed text fields so the tracked dates match what
            // the user entered; a map preset reached without a CustomOption is returned unchanged.
            preset is CustomDateRangePreset && selected is CustomOption -> {
                val start = parseDateFieldForTracking(selected.fromField.text)
                val end = parseDateFieldForTracking(selected.toField.text)
                CustomDateRangePreset(start, end)
            }
            else -> preset
        }
    }

    /**
     * Blank, missing or unparsable text all fall back to DateRangePresets.MIN_DATE, so a
     * half-filled custom range is still tracked rather than dropped.
     */
    private fun parseDateFieldForTracking(text: String?): LocalDate {
        return try {
            text
                ?.takeIf { it.isNotEmpty() }
                ?.let { LocalDate.parse(it, DateTimeFormat.forPattern("dd/MM/yyyy")) }
                ?: DateRangePresets.MIN_DATE
        } catch (e: Exception) {
            // Parse failures are swallowed so tracking never interrupts the filter flow.
            DateRangePresets.MIN_DATE
        }
    }

    /**
     * Time ranges have no named presets here; anything other than a CustomOption resolves to null.
     */
    private fun resolveTimePresetForTracking(selected: FilterItem?): TimeRangePreset? {
        return when (selected) {
            is CustomOption -> TimeRangePreset(
                startTime = selected.fromField.text,
                endTime = selected.toField.text
            )
            else -> null
        }
    }

    /**
     * Selected ids come from items reporting isSelected, in list order.
     */
    private fun buildTransactionStatusFilter(selectedItems: List<*>): Pair<String?, String?> {
        val list = h5_2.g(selectedItems.filterIsInstance<FilterItem>())
            .filter { it.isSelected() }
            .map { it.id() }
        // Maps known status ids to lowercase tracking names; note REFUNDED becomes "refund".
        // Unknown ids are dropped, so an all-unknown selection sends an empty value.
        val paymentMenuList = list.mapNotNull {
            when (it) {

                "SALE" -> "sale"
                "HELD" -> "held"
                "RELEASED" -> "released"
                "REFUNDED" -> "refund"
                "REVERSED" -> "reversed"
                "COLLECTED" -> "collected"
                "DECLINED" -> "declined"
                "UNCOLLECTED" -> "uncollected"
                "EXPIRED" -> "expired"
                "ALL_PRE_AUTH" -> "all_pre_auth"
                else -> {
                    null
                }
            }
        }

        val joinedText = paymentMenuList
            .joinToString(", ")
            .trim()


        val filter = TrackingAction.APPLIED_STATUS_FILTER.trackingActionValue
        val value = joinedText

        return filter to value
    }

    /**
     * Dismissing a field sends no event in either mode.
     */
    override fun ignoreFieldDismissed(fieldId: String) {

    }

    private fun ignoreFieldChange(fieldId: String, isSelected: Boolean) {

    }

    /**
     * Sends one event per call, so every query change is tracked, not only the final one.
     */
    override fun onSearchChanged(fieldId: String, query: String?) {
        if (mode == MODE_CARD_MACHINES) return
        // Unlisted fields build the label from the raw id: "card_scheme" gives
        // "fieldcard_schemeSearch".
        val filter = when (fieldId) {
            "location" -> "locationSearch"
            "card_machines" -> "dorvoNexSearch"
            else -> "field${fieldId}Search"
        }
        // A null query is sent as an empty string.
        val value = query.orEmpty()
        val properties = mapOf(
            TrackingValue.PROPERTY_VALUE.trackedValue to value
        )

        tracker.track(
            AnalyticsEvent2(
                eventName = EventName.ClickedElement,
                action = TrackingCategory.TRANSACTIONS.trackedValue,
                label = filter,
                properties = properties,
            )
        )
    }

    /**
     * Only the seven known fields send a reset event; any other id is ignored.
     */
    override fun onFilterReset(fieldId: String) {
        if (mode == MODE_CARD_MACHINES) return
        val filter = when (fieldId) {
            "payment_source" -> TrackingAction.RESET_PAYMENT_METHOD.trackingActionValue
            "transaction_status" -> TrackingAction.RESET_STATUS_FILTER.trackingActionValue
            "card_scheme" -> TrackingAction.RESET_CARD_SCHEME.trackingActionValue
            "card_machines" -> TrackingAction.RESET_CARD_MACHINE.trackingActionValue
            "location" -> TrackingAction.RESET_LOCATION.trackingActionValue
            "time_range" -> TrackingAction.RESET_TIME_RANGE.trackingActionValue
            "date_range" -> TrackingAction.RESET_DATE_RANGE.trackingActionValue
            else -> null
        }
        filter?.let {
            tracker.track(
                ClickedFilterResetEvent(
                    filter = filter,
                    category = TrackingCategory.TRANSACTIONS
                )
            )
        }
    }

    /**
     * Sent without properties, separately from any per-field reset events.
     */
    override fun resetAllFilters() {
        if (mode == MODE_CARD_MACHINES) return
        tracker.track(
            AnalyticsEvent2(
                eventName = EventName.ClickedElement,
                action = TrackingCategory.TRANSACTIONS.trackedValue,
                label = "resetAllFilters"
            )
        )
    }

    private fun ignoreResetAllFilters() {

    }

    /**
     * Only the "isActiveMachine" field is tracked; the boolean state is sent as the property
     * value.
     */
    override fun onActiveMachineToggled(fieldId: String, isActive: Boolean) {
        if (mode == MODE_CARD_MACHINES) return
        if (fieldId == "isActiveMachine") {

            val properties = mapOf(
                TrackingValue.PROPERTY_VALUE.trackedValue to isActive
            )

            tracker.track(
                AnalyticsEvent2(
                    eventName = EventName.ClickedElement,
                    action = TrackingCategory.TRANSACTIONS.trackedValue,
                    label = "showOnlyActivePriveDex",
                    properties = properties,
                )
            )
        }
    }

    /**
     * Both value and preset must be non-null and the field must be "date_range", otherwise nothing
     * is sent.
     */
    override fun onCustomDateRangeSelected(
        fieldId: String,
        optionId: String,
        value: Any?,
        preset: Any?,
    ) {
        if (mode == MODE_CARD_MACHINES) return
        if (fieldId == "date_range") {
            if (value != null && preset != null) {
                // A list value is joined with "-", so [a, b] becomes "a-b"; any other value uses
                // its toString.
                val rangeValue = (value as? List<*>)?.joinToString("-") ?: value
                selectedPresetCustomDateRange(rangeValue.toString(), preset.toString())
            }
        }
    }

    /**
     * The preset goes under the generic value property and the range under "dateRange", the same
     * key onFilterApplied uses for custom date ranges.
     */
    private fun selectedPresetCustomDateRange(value: String, preset: String) {
        val properties = mapOf(
            TrackingValue.PROPERTY_VALUE.trackedValue to preset,
            "dateRange" to value
        )

        tracker.track(
            AnalyticsEvent2(
                eventName = EventName.ClickedElement,
                action = TrackingCategory.TRANSACTIONS.trackedValue,
                label = "selectedPresetCustomDateRange",
                properties = properties,
            )
        )
    }

    /**
     * Mode values are compared only against MODE_CARD_MACHINES, so any mode other than 0 behaves
     * as transactions mode.
     */
    private companion object {
        const val MODE_CARD_MACHINES = 0
        const val MODE_TRANSACTIONS = 1
    }
}
