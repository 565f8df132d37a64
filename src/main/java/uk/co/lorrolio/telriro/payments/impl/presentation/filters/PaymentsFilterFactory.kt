/*
 * Builds the filter definitions for the payments overview when createFilterFields is called.
 * Labels come from the resources held by the three injected label sources, and the location field
 * comes from LocationFieldFactory. The result can hold a location filter, a date range filter with
 * preset ranges and custom from/to inputs, and two multi-choice filters for payment status and
 * source. The status and source option ids are the simple class names of the payment types, so
 * each selected option is identified by that name string.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.filters

import filter.config.CustomOption
import filter.config.DateLimitType
import filter.config.DateRangeOption
import filter.config.FilterConfig
import filter.config.InputField
import filter.config.LastMonth
import filter.config.LastQuarter
import filter.config.LastWeek
import filter.config.PropertiesOption
import filter.config.SimpleFilterConfig
import filter.config.SuspendAction
import filter.config.Today
import filter.config.ThisMonth
import filter.config.ThisQuarter
import filter.config.ThisWeek
import filter.config.Yesterday
import org.joda.time.LocalDate
import paymentlink.PaidStatus
import paymentlink.PaymentLinkSource
import paymentlink.UncollectedStatus
import paymentlink.UnpaidStatus
import paymentlink.VirtualTerminalSource
import paymentlink.VoidStatus
import ui.labels.LocalizedLabels
import app.ui.labels.LabelMapper
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode

internal class PaymentsFilterFactory(
    val dateResources: DateRangeFilterFactory,
    val statusResources: LabelMapper,
    val sourceResources: LocalizedLabels,
    val filterSource: LocationFieldFactory,
) : SuspendAction<List<FilterConfig>> {
    /**
     * The suppression covers the literal three in the from-date limit below.
     */
    @Suppress("MagicNumber")
    override suspend fun createFilterFields(): List<FilterConfig> {
        // This is called first, and if it yields null, listOfNotNull below leaves the location
        // filter out.
        val locationFilter = filterSource.invoke()
        val dateHeading = dateResources.resources.getString(R.string.payments_overview_filters_date_range_heading)
        // These are the preset ranges offered by the custom date option, in the order listed here.
        val presets = listOf(
            Today,
            Yesterday,
            ThisWeek,
            LastWeek,
            ThisMonth,
            LastMonth,
            ThisQuarter,
            LastQuarter,
        )
        // Both inputs start at today's date in dd/MM/yyyy, the same pattern
        // PaymentsFilterMapper.parseDate reads, and the from input's limit is three years before
        // today.
        val fromDateField = InputField(
            topText = dateResources.resources.getString(R.string.global_filters_from_input_label),
            bottomText = dateResources.resources.getString(R.string.date_range_preset_custom_hint),
            hint = dateResources.resources.getString(R.string.date_range_preset_custom_hint),
            value = LocalDate().toString("dd/MM/yyyy"),
            type = DateLimitType(limit = LocalDate().minusYears(3)),
        )
        // The to input's limit is today itself, while the from input's limit is three years
        // earlier.
        val endDateField = InputField(
            topText = dateResources.resources.getString(R.string.global_filters_to_input_label),
            bottomText = dateResources.resources.getString(R.string.date_range_preset_custom_hint),
            hint = dateResources.resources.getString(R.string.date_range_preset_custom_hint),
            value = LocalDate().toString("dd/MM/yyyy"),
            type = DateLimitType(limit = LocalDate()),
        )
        // One option holds the presets and both inputs, and it starts unselected.
        val customDateOption = CustomOption(
            id = "",
            selected = false,
            presets = presets,
            fromField = fromDateField,
            toField = endDateField,
        )
        val dateRangeFilterConfig = DateRangeOption(
            name = dateHeading,
            options = listOf(customDateOption),
        )
        val statusName = statusResources.resources.getString(R.string.payments_overview_status_column_header)
        // simpleName is nullable, so toString turns a null into the text null rather than failing.
        val paidOption = PropertiesOption(
            id = PaidStatus::class.simpleName.toString(),
            name = statusResources.resources.getString(R.string.global_payment_status_paid),
        )
        val unPaidOption = PropertiesOption(
            id = UnpaidStatus::class.simpleName.toString(),
            name = statusResources.resources.getString(R.string.global_payment_status_unpaid),
        )
        val voidOption = PropertiesOption(
            id = VoidStatus::class.simpleName.toString(),
            name = statusResources.resources.getString(R.string.global_payment_status_void),
        )
        val uncollectedOption = PropertiesOption(
            id = UncollectedStatus::class.simpleName.toString(),
            name = statusResources.resources.getString(R.string.global_payment_status_uncollected),
        )
        // The filter id status matches the key PaymentsFilterMapper uses for statuses, and MULTI
        // lets several statuses be chosen at once.
        val statusFilterConfig = SimpleFilterConfig(
            filterId = "status",
            displayName = statusName,
            choiceMode = ChoiceMode.MULTI,
            options = listOf(paidOption, unPaidOption, voidOption, uncollectedOption),
        )
        val sourceName = sourceResources.resources.getString(R.string.payments_overview_filters_source_heading)
        val paymentLinkSource = PropertiesOption(
            id = PaymentLinkSource::class.simpleName.toString(),
            name = sourceResources.resources.getString(R.string.global_payment_source_payment_links),
        )
        val virtualTerminalSource = PropertiesOption(
            id = VirtualTerminalSource::class.simpleName.toString(),
            name = sourceResources.resources.getString(R.string.global_payment_source_virtual_terminal),
        )
        // The id source likewise matches the mapper's key, and both source options can be selected
        // together.
        val sourceFilter = SimpleFilterConfig(
            filterId = "source",
            displayName = sourceName,
            choiceMode = ChoiceMode.MULTI,
            options = listOf(paymentLinkSource, virtualTerminalSource),
        )
        // The returned order is location, date range, status, source; only a null location entry
        // is dropped.
        return listOfNotNull(
            locationFilter,
            dateRangeFilterConfig,
            statusFilterConfig,
            sourceFilter,
        )
    }

    companion object
}
