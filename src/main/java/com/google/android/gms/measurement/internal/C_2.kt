package com.google.android.gms.measurement.internal

import app.account.LocationDetails
import app.form.field.ChildOption
import app.form.field.FieldOption
import app.form.field.GroupOption
import app.form.field.SimpleOption
import filter.config.selectedOptionIds
import filter.config.CustomOption
import filter.config.FilterSelection
import filter.config.GroupOption as FilterGroupOption
import filter.config.SimpleOption as FilterSimpleOption
import app.form.field.DateLimit
import app.form.field.EditRoleUiState
import app.form.field.FromTo
import config.TimeListType
import filter.config.AppliedOption
import filter.config.DateLimitType
import app.form.field.InputField as FieldInput
import filter.config.InputField as ConfigInput
import app.dorvonex.data.AddressEntity
import app.dorvonex.data.LocationEntity
import app.dorvonex.data.RemotePaymentsEntity
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import app.jalsaren.JalsaRenFilter
import uk.co.lorrolio.telriro.tapdevices.impl.domain.entity.JalsaRenStatus

/**
 * An R8-merged class of the app: one instance per role, chosen by [tag] (the DI files create
 * C_2(13) for the filter and selection mappers, C_2(24) for the transfer mappers, ...). The
 * customers mapper is built over its mapper source, C_2(E_2(23)), and keeps it in [source]. Only the
 * roles whose callers are built are written here; the no-argument form is the application
 * component's module instance.
 */
class C_2(val tag: Int) {

    companion object {
        /**
         * The offer picker role: the first [count] offers of [offers] (all of them when there are
         * fewer; none for a count below one).
         */
        @JvmStatic
        fun <T> m(count: Int, offers: List<T>): List<T> = offers.take(count.coerceAtLeast(0))

        /**
         * The filter option mapper role: an option of a custom or date-range filter config as a
         * field option (selection, default and test tag kept; a group keeps its sub-options). A
         * range option (CustomOption) is kept as a plain option under its id: its from/to inputs
         * are not carried.
         */
        @JvmStatic
        fun j(option: Any): FieldOption = when (option) {
            is FilterGroupOption -> GroupOption(
                id = option.id,
                title = option.name,
                subtitle = option.subtitle,
                icon = option.icon,
                selected = option.selected,
                isDefault = option.isDefault,
                isVisible = true,
                testTag = option.testTag,
                isPartiallySelected = option.isPartiallySelected,
                subOptions = option.subOptions.map { j(it) }.filterIsInstance<ChildOption>(),
            )
            is FilterSimpleOption -> SimpleOption(
                id = option.id,
                title = option.name,
                subtitle = option.subtitle,
                icon = option.icon,
                selected = option.selected,
                isDefault = option.isDefault,
                isVisible = true,
                testTag = option.testTag,
            )
            is CustomOption -> FromTo(
                id = option.id,
                title = option.name,
                subtitle = option.subtitle,
                icon = null,
                isSelected = option.selected,
                isDefault = option.isDefault,
                isVisible = true,
                testTag = option.testTag,
                presets = option.presets,
                isEditField = option.isEditField,
                fromField = fieldInput(option.fromField),
                toField = fieldInput(option.toField),
                extraInfo = option.extra,
            )
            else -> throw IllegalArgumentException("Unknown filter option: $option")
        }

        /**
         * The applied-value role of a custom field's option: the option whole, as the filter
         * config option it came from (a range keeps its from/to values), the inverse of [j].
         */
        @JvmStatic
        fun h(option: ChildOption): AppliedOption = when (option) {
            is SimpleOption -> FilterSimpleOption(
                id = option.id,
                name = option.title,
                subtitle = option.subtitle,
                selected = option.isSelected,
                isDefault = option.isDefault(),
                testTag = option.testTag,
                icon = option.icon,
            )
            is GroupOption -> FilterGroupOption(
                id = option.id,
                name = option.title,
                subtitle = option.subtitle,
                selected = option.isSelected,
                isDefault = option.isDefault(),
                testTag = option.testTag,
                isPartiallySelected = option.isPartiallySelected,
                icon = option.icon,
                subOptions = option.subOptions.map { h(it) },
            )
            is FromTo -> CustomOption(
                id = option.id,
                name = option.title,
                subtitle = option.subtitle,
                selected = option.isSelected,
                isDefault = option.isDefault,
                testTag = option.testTag,
                presets = option.presets.filterNotNull(),
                isEditField = option.isEditField,
                fromField = configInput(option.fromField),
                toField = configInput(option.toField),
                extra = option.extraInfo,
            )
        }

        /** A range input of a filter config as the picker edits it (a time list shows raw values, its times kept to choose from). */
        private fun fieldInput(input: ConfigInput) = FieldInput(
            topText = input.topText,
            bottomText = input.bottomText,
            hint = input.hint,
            value = input.value,
            defaultValue = input.defaultValue,
            type = (input.type as? DateLimitType)?.let { DateLimit(it.limit) } ?: EditRoleUiState((input.type as? TimeListType)?.values.orEmpty()),
            testTag = input.testTag,
        )

        /** The picker's range input back as a filter config input (a raw-value input as a time list of its times). */
        private fun configInput(input: FieldInput) = ConfigInput(
            topText = input.topText,
            bottomText = input.bottomText,
            hint = input.hint,
            value = input.value,
            defaultValue = input.defaultValue,
            type = (input.type as? DateLimit)?.let { DateLimitType(it.limit) } ?: TimeListType((input.type as? EditRoleUiState)?.values.orEmpty()),
            testTag = input.testTag,
        )
    }

    /** The mapper this role reads through; null in the tagged roles. */
    var source: E_2? = null
        private set

    constructor() : this(0)

    constructor(source: E_2) : this(0) {
        this.source = source
    }

    /**
     * The location mapper role: a location of the backend as the app keeps it. The remote
     * payments and transfer reference given replace the location's own when not null. An unknown
     * currency code gives no currency; a missing feature flag reads as disabled.
     */
    fun n(
        details: LocationDetails,
        remotePayments: List<RemotePaymentsEntity>?,
        transferReference: String?,
    ): LocationEntity = with(details) {
        LocationEntity(
            id = locationId,
            tradingName = tradingName,
            customerId = customerId,
            currencyType = CurrencyType.entries.firstOrNull { it.code == currencyCode },
            tradingAddress = tradingAddress?.contactAddressFullDetails?.let {
                AddressEntity(id = it.id, longAddress = it.formattedAddress)
            },
            deliveryAddress = deliveryAddress?.contactAddressFullDetails?.let {
                AddressEntity(id = it.id, longAddress = it.formattedAddress)
            },
            remotePayments = remotePayments ?: this.remotePayments.orEmpty().map {
                RemotePaymentsEntity(it.remoteId, it.url, it.remotePaymentLocationType)
            },
            nickname = nickname,
            transferReference = transferReference,
            isDorvoNexOrderingPermitted = dorvoNexOrderingPermitted,
            isPaymentLinksEnabled = remotePaymentAppConfig?.paymentLinks?.enabled == true,
            isVirtualTerminalEnabled = remotePaymentAppConfig?.virtualTerminal?.enabled == true,
            isPayByBankEnabled = remotePaymentAppConfig?.payByBank?.enabled == true,
            numberOfPriveDex = numberOfPriveDex,
            isHardwareCareEnabled = hardwareCare?.enabled == true
        )
    }

    /**
     * The tap device filter mapper role (C_2(9)): the applied selections of the "tap_device"
     * filter as a search filter. The "location" field gives the location ids and the "status"
     * field the statuses (its option ids are the JalsaRenStatus names); a field with nothing
     * selected does not filter (null).
     */
    fun g(selections: Set<FilterSelection>): JalsaRenFilter {
        fun selected(fieldId: String) = selections.selectedOptionIds(fieldId)
        return JalsaRenFilter(
            locationIds = selected("location"),
            statuses = selected("status")?.mapNotNull { id ->
                JalsaRenStatus.entries.firstOrNull { it.name == id }
            }?.toSet(),
        )
    }
}
