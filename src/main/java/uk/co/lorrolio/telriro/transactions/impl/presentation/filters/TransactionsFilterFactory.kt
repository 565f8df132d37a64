/*
 * Builds the list of filter definitions for transactions: a date range, a time-of-day range, a
 * field from the injected PriveDexFieldFactory, a location multi-select, payment status, card
 * scheme and payment source. TransactionsFilterFactory is a SuspendAction, and callers get the
 * list from createFilterFields. That method rebuilds everything from scratch on each call and
 * keeps nothing between calls. The injected label providers only supply display text, while the
 * two field factories each contribute a whole entry. The ids set here (the companion constants,
 * the status literals, scheme ids and source class names) are what identify each choice.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.filters

import cardinfo.CardSchemeAmexEntity as CardSchemeAmex
import cardinfo.CardSchemeDinersEntity as CardSchemeDiners
import cardinfo.CardSchemeDiscoverEntity as CardSchemeDiscover
import cardinfo.CardSchemeJcbEntity as CardSchemeJcb
import cardinfo.CardSchemeMaestroEntity as CardSchemeMaestro
import cardinfo.CardSchemeMastercardEntity as CardSchemeMastercard
import cardinfo.CardSchemeOtherEntity as CardSchemeOther
import cardinfo.CardSchemeUnionPayEntity as CardSchemeUnionPay
import cardinfo.CardSchemeVisaEntity as CardSchemeVisa
import cardschemes.DEFAULT_SCHEMES
import app.catalog.DojoBookingsItem as BookingsSource
import app.catalog.DorvoNexAllItem as CardMachineSource
import app.catalog.DorvoNexItem as DojoGoSource
import app.catalog.DojoPocketItem as DojoPocketSource
import app.catalog.ECommerceItem as ECommerceSource
import app.catalog.CyteVioItem as PayByQrSource
import app.catalog.PaymentLinkItem as PaymentLinkSource
import app.catalog.TapToPayItem as TapToPaySource
import app.catalog.VirtualTerminalItem as VirtualTerminalSource
import filter.config.CustomChoice
import filter.config.CustomOption
import filter.config.DateLimitType
import filter.config.DateRangeOption
import filter.config.FilterConfig
import filter.config.GroupOption
import filter.config.InputField
import filter.config.LastMonth
import filter.config.LastQuarter
import filter.config.LastWeek
import filter.config.PropertiesOption
import filter.config.SimpleFilterConfig
import filter.config.SimpleOption
import filter.config.SuspendAction
import filter.config.ThisMonth
import filter.config.ThisQuarter
import filter.config.ThisWeek
import config.TimeListType
import ui.labels.LocalizedLabels
import app.ui.labels.LabelMapper
import org.joda.time.LocalDate
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.data.repository.filter.factory.LocationFilterFieldFactory
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode
import uk.co.lorrolio.telriro.transactions.impl.presentation.filters.domain.PriveDexFieldFactory
import uk.co.lorrolio.telriro.transactions.impl.presentation.filters.domain.DateRangeFieldFactory

/**
 * Holds no mutable state, and every dependency is read-only. Each label provider serves one
 * section only: dateRangeResources for dates, timeStrings for time, statusResources for status,
 * schemeResources for card schemes and sourceStrings for payment source. Swapping one of them
 * changes the wording of exactly that section and nothing else.
 */
class TransactionsFilterFactory(
    private val filterRepository: LocationFilterFieldFactory,
    private val dateRangeResources: DateRangeFieldFactory,
    private val timeStrings: LocalizedLabels,
    private val sourceStrings: LocalizedLabels,
    private val schemeResources: LabelMapper,
    private val filterOptionsProvider: PriveDexFieldFactory,
    private val statusResources: LabelMapper,
) : SuspendAction<List<FilterConfig>> {

    /**
     * Today's date is read again on every call, so the custom date fields always open on the
     * current day and the date limits move forward as days pass. On any given day, both the from
     * and to fields show that day as dd/MM/yyyy, and the to field is limited to that same day.
     * Joda's LocalDate() and LocalDate.now() both use the default time zone, so the device zone
     * decides which day counts as today. Among the fixed date options, Today starts selected and
     * is also the default.
     */
    override suspend fun createFilterFields(): List<FilterConfig> {
        // listOfNotNull drops null entries: if filterOptionsProvider.createField() or
        // createMultiSelectField returns null, that filter is left out and the rest keep their
        // written order. The entries built inline here are constructor calls and cannot be null.
        // In the card scheme section, both when expressions over a scheme have no else branch, so
        // Kotlin requires them to be exhaustive. A new scheme subtype therefore needs both a label
        // branch and an icon branch, or the code will not compile. No scheme starts selected.
        return listOfNotNull(
            DateRangeOption(
                name = dateRangeResources.resources.getString(R.string.transactions_filters_date_range_custom_heading),
                options = listOf(
                    SimpleOption(
                        id = TODAY,
                        name = dateRangeResources.resources.getString(R.string.transactions_filters_date_range_today),
                        selected = true,
                        isDefault = true,
                    ),
                    SimpleOption(
                        id = YESTERDAY,
                        name = dateRangeResources.resources.getString(R.string.transactions_filters_date_range_yesterday),
                    ),
                    CustomOption(
                        name = dateRangeResources.resources.getString(R.string.transactions_filters_date_range_custom_short),
                        selected = false,
                        presets = listOf(ThisWeek, LastWeek, ThisMonth, LastMonth, ThisQuarter, LastQuarter),
                        fromField = InputField(
                            topText = dateRangeResources.resources.getString(R.string.transactions_filters_from_date_input_label),
                            hint = dateRangeResources.resources.getString(R.string.transactions_filters_date_range_preset_custom_hint),
                            placeholder = dateRangeResources.resources.getString(R.string.transactions_filters_date_range_preset_custom_hint),
                            value = LocalDate().toString("dd/MM/yyyy"),
                            // The earliest selectable start date is three years back
                            type = DateLimitType(LocalDate.now().minusYears(3)),
                        ),
                        toField = InputField(
                            topText = dateRangeResources.resources.getString(R.string.transactions_filters_to_date_input_label),
                            hint = dateRangeResources.resources.getString(R.string.transactions_filters_date_range_preset_custom_hint),
                            placeholder = dateRangeResources.resources.getString(R.string.transactions_filters_date_range_preset_custom_hint),
                            value = LocalDate().toString("dd/MM/yyyy"),
                            type = DateLimitType(LocalDate.now()),
                        ),
                    ),
                ),
            ),
            CustomChoice(
                id = ID_TIME_RANGE,
                testTag = ID_TIME_RANGE,
                name = timeStrings.resources.getString(R.string.transactions_row_filters_time_range_label),
                choiceMode = ChoiceMode.SINGLE,
                options = listOf(
                    CustomOption(
                        name = "",
                        selected = true,
                        isDefault = true,
                        isExpanded = true,
                        fromField = run {
                            // Builds 24 start times, one per hour from 00:00 to 23:00, and the
                            // start field later takes the first of them.
                            val hours = buildList {
                                // The range 0..23 is inclusive, so i never exceeds 23 and every
                                // label has at most two digits before the colon.
                                for (i in 0..23) {
                                    val iStr = i.toString()
                                    // Zero-pads single-digit hours by checking the string length.
                                    // For example, i = 7 gives "7" of length 1, hence "07:00",
                                    // while i = 15 gives "15" of length 2, hence "15:00".
                                    val time = if(iStr.length == 1) "0$iStr:00" else "$iStr:00"
                                    add(time)
                                }
                            }
                            // The start field's value and default both point at the first entry,
                            // 00:00, and TimeListType is handed the same hours list the default
                            // was taken from.
                            InputField(
                                topText = timeStrings.resources.getString(R.string.transactions_filters_start_time_input_label),
                                hint = null,
                                placeholder = null,
                                value = hours.first(),
                                defaultValue = hours.first(),
                                type = TimeListType(hours),
                                testTag = "transaction_filter_time_range_start_time_button",
                            )
                        },
                        toField = run {
                            // End times start at 01:00 and close the day with 23:59
                            val hours = buildList {
                                // Starts at 1 rather than 0, so no end time equals the earliest
                                // start of 00:00. This loop adds 23 entries, from 01:00 to 23:00.
                                for (i in 1..23) {
                                    val iStr = i.toString()
                                    // Uses the same padding rule as the start list: i = 1 gives
                                    // "01:00" and i = 23 gives "23:00".
                                    val time = if(iStr.length == 1) "0$iStr:00" else "$iStr:00"
                                    add(time)
                                }
                                // Added after the loop so that it comes last, bringing the end
                                // list to 24 entries. hours.last() below then picks 23:59 rather
                                // than 23:00.
                                add("23:59")
                            }
                            // Defaults to the last entry, 23:59, so together with the start at
                            // 00:00 the default time range spans the whole day. As with the start
                            // field, value and defaultValue match, so the option starts at its own
                            // default.
                            InputField(
                                topText = timeStrings.resources.getString(R.string.transactions_filters_end_time_input_label),
                                hint = null,
                                placeholder = null,
                                value = hours.last(),
                                defaultValue = hours.last(),
                                type = TimeListType(hours),
                                testTag = "transaction_filter_time_range_end_time_button",
                            )
                        }
                    ),
                )
            ),
            filterOptionsProvider.createField(),
            filterRepository.createMultiSelectField(
                filterId = FILTER_TYPE_LOCATION
            ),
            CustomChoice(
                id = ID_TRANSACTION_STATUS,
                testTag = "transaction_filter_payment_status_container",
                name = statusResources.resources.getString(R.string.transactions_filters_status_label),
                choiceMode = ChoiceMode.MULTI,
                options = listOf(
                    SimpleOption(
                        id = "SALE",
                        name = statusResources.resources.getString(R.string.transactions_filters_status_sale),
                        testTag = "transaction_filter_payment_status_sale_container",
                    ),
                    SimpleOption(
                        id = "REFUNDED",
                        name = statusResources.resources.getString(R.string.transactions_filters_status_refunded),
                        testTag = "transaction_filter_payment_status_refund_container",
                    ),
                    SimpleOption(
                        id = "DECLINED",
                        name = statusResources.resources.getString(R.string.transactions_filters_status_declined),
                        testTag = "transaction_filter_payment_status_declined_container",
                    ),
                    SimpleOption(
                        id = "REVERSED",
                        name = statusResources.resources.getString(R.string.transactions_filters_status_reversed),
                        testTag = "transaction_filter_payment_status_reversed_container",
                    ),
                    SimpleOption(
                        id = "HELD",
                        name = statusResources.resources.getString(R.string.transactions_filters_status_held),
                        testTag = "transaction_filter_payment_status_held_container",
                    ),
                    GroupOption(
                        id = "ALL_PRE_AUTH",
                        name = statusResources.resources.getString(R.string.transactions_filters_status_all_pre_auth),
                        testTag = "transaction_filter_payment_status_all_pre_auth_container",
                        subOptions = listOf(
                            SimpleOption(
                                id = "UNCOLLECTED",
                                name = statusResources.resources.getString(R.string.transactions_filters_status_uncollected),
                                testTag = "transaction_filter_payment_status_uncollected_container",
                            ),
                            SimpleOption(
                                id = "COLLECTED",
                                name = statusResources.resources.getString(R.string.transactions_filters_status_collected),
                                testTag = "transaction_filter_payment_status_collected_container",
                            ),
                            SimpleOption(
                                id = "RELEASED",
                                name = statusResources.resources.getString(R.string.transactions_filters_status_released),
                                testTag = "transaction_filter_payment_status_released_container",
                            ),
                            SimpleOption(
                                id = "EXPIRED",
                                name = statusResources.resources.getString(R.string.transactions_filters_status_expired),
                                testTag = "transaction_filter_payment_status_expired_container",
                            ),
                        )
                    ),
                )
            ),
            SimpleFilterConfig(
                filterId = ID_CARD_SCHEME,
                displayName = schemeResources.resources.getString(R.string.transactions_filters_card_scheme),
                choiceMode = ChoiceMode.MULTI,
                options = DEFAULT_SCHEMES.map { scheme ->
                    PropertiesOption(
                        id = scheme.code,
                        name = when (scheme) {
                            is CardSchemeAmex -> schemeResources.resources.getString(R.string.global_transaction_scheme_amex)
                            is CardSchemeDiners -> schemeResources.resources.getString(R.string.global_transaction_scheme_diners)
                            is CardSchemeDiscover -> schemeResources.resources.getString(R.string.global_transaction_scheme_discover)
                            is CardSchemeMaestro -> schemeResources.resources.getString(R.string.global_transaction_scheme_maestro)
                            is CardSchemeMastercard -> schemeResources.resources.getString(R.string.global_transaction_scheme_mastercard)
                            is CardSchemeOther -> schemeResources.resources.getString(R.string.global_transaction_scheme_other)
                            is CardSchemeVisa -> schemeResources.resources.getString(R.string.global_transaction_scheme_visa)
                            is CardSchemeJcb -> schemeResources.resources.getString(R.string.global_transaction_scheme_jcb)
                            is CardSchemeUnionPay -> schemeResources.resources.getString(R.string.global_transaction_scheme_unionpay)
                        },
                        selected = false,
                        icon = when (scheme) {
                            is CardSchemeAmex -> R.drawable.ic_amex_sl
                            is CardSchemeDiners -> R.drawable.ic_diners_club_international
                            is CardSchemeDiscover -> R.drawable.ic_discover_card
                            is CardSchemeMaestro -> R.drawable.ic_maestro_sl
                            is CardSchemeMastercard -> R.drawable.ic_mastercard_square
                            is CardSchemeOther -> R.drawable.ic_generic_payment_card
                            is CardSchemeVisa -> R.drawable.ic_visa_sl
                            is CardSchemeJcb -> R.drawable.ic_jcb
                            is CardSchemeUnionPay -> R.drawable.ic_union_pay
                        },
                    )
                },
            ),
            CustomChoice(
                id = ID_PAYMENT_SOURCE,
                testTag = ID_PAYMENT_SOURCE,
                name = sourceStrings.getText(R.string.transactions_filters_payment_source),
                choiceMode = ChoiceMode.MULTI,
                options = listOf(
                    GroupOption(
                        id = CardMachineSource::class.simpleName.toString(),
                        name = sourceStrings.getText(R.string.global_transaction_source_type_card_machine),
                        testTag = "transaction_filter_payment_source_card_machine_container",
                        subOptions = listOf(
                            SimpleOption(
                                id = DojoGoSource::class.simpleName.toString(),
                                name = sourceStrings.getText(R.string.global_transaction_source_type_dojo_go),
                                testTag = "transaction_filter_payment_source_go_one_wired_container",
                            ),
                            SimpleOption(
                                id = TapToPaySource::class.simpleName.toString(),
                                name = sourceStrings.getText(R.string.global_transaction_source_type_tap_to_pay_iphone),
                                testTag = "transaction_filter_payment_source_tap_to_pay_container",
                            ),
                            SimpleOption(
                                id = DojoPocketSource::class.simpleName.toString(),
                                name = sourceStrings.getText(R.string.global_transaction_source_type_dojo_pocket),
                                testTag = "transaction_filter_payment_source_pocket_container",
                            ),
                        ),
                    ),
                    SimpleOption(
                        id = ECommerceSource::class.simpleName.toString(),
                        name = sourceStrings.getText(R.string.global_transaction_source_type_e_commerce),
                        testTag = "transaction_filter_payment_source_online_checkout_container",
                    ),
                    SimpleOption(
                        id = PaymentLinkSource::class.simpleName.toString(),
                        name = sourceStrings.getText(R.string.global_transaction_source_type_payment_link),
                        testTag = "transaction_filter_payment_source_payment_link_container",
                    ),
                    SimpleOption(
                        id = VirtualTerminalSource::class.simpleName.toString(),
                        name = sourceStrings.getText(R.string.global_transaction_source_type_virtual_terminal),
                        testTag = "transaction_filter_payment_source_virtual_terminal_container",
                    ),
                    SimpleOption(
                        id = PayByQrSource::class.simpleName.toString(),
                        name = sourceStrings.getText(R.string.global_transaction_source_type_pay_by_qr),
                        testTag = "transaction_filter_payment_source_pay_by_qr_container",
                    ),
                    SimpleOption(
                        id = BookingsSource::class.simpleName.toString(),
                        name = sourceStrings.getText(R.string.global_transaction_source_type_bookings),
                        testTag = "transaction_filter_payment_source_bookings_container",
                    ),
                )
            ),
        )
    }

    /**
     * Ids and tags used only inside this factory. Because they are private, any code that reads
     * the chosen ids depends on these literal strings rather than the constants. Payment source
     * options use no constants: their ids are the simple names of the imported classes. Those are
     * the real class names, not the import aliases, so renaming one of those classes changes its
     * option id.
     */
    companion object {
        /**
         * Ids of the two fixed date options. TODAY is both preselected and the default.
         */
        private const val TODAY = "Today"
        /**
         * Not preselected and not a default, so this option only takes effect when the user picks
         * it.
         */
        private const val YESTERDAY = "Yesterday"
        /**
         * Serves as both the id and the test tag of the time range choice.
         */
        private const val ID_TIME_RANGE = "time_range"
        /**
         * Handed to the location factory as the filter id of the location multi-select.
         */
        private const val FILTER_TYPE_LOCATION = "location"
        /**
         * Id of the multi-choice status section. Its options use literal ids such as SALE, plus
         * the ALL_PRE_AUTH group with its four sub-options.
         */
        private const val ID_TRANSACTION_STATUS = "transaction_status"
        /**
         * Used as the filterId of the card scheme SimpleFilterConfig rather than as an option id.
         */
        private const val ID_CARD_SCHEME = "card_scheme"
        /**
         * Like ID_TIME_RANGE, this serves as both the id and the test tag of the payment source
         * choice.
         */
        private const val ID_PAYMENT_SOURCE = "payment_source"
    }
}

/** A card scheme's filter option id: its scheme id ("visa", "amex"...), the id the filter mapper looks the choice up by. */
private val cardinfo.ItemCategory.code: String
    get() = id
