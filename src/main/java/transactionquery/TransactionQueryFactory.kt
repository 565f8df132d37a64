/*
 * Turns a TransactionsFilter, a customer, optional search text and an optional id into a
 * ParamsTransactions. Dates come from the filter's date-range collaborator, times from the time
 * range or else the banking window, and the selected locations, card machines, card schemes and
 * payment methods are turned into ids or enum values. For locations, card machines and payment
 * methods, a selection meaning "all" becomes an empty list. The companion holds the logic; the
 * instance methods only forward to it.
 */
package transactionquery

import app.dorvonex.data.DorvoNexEntity
import app.dorvonex.data.CustomerEntity
import app.dorvonex.data.LocationEntity
import app.catalog.DorvoNexAllItem
import app.catalog.DorvoNexItem
import app.catalog.CatalogEntry
import app.catalog.DojoBookingsItem
import app.catalog.DojoPocketItem
import app.catalog.ECommerceItem
import app.catalog.PaymentLinkItem
import app.catalog.PaymentMenuItem
import app.catalog.CyteVioItem
import app.catalog.TapToPayItem
import app.catalog.VirtualTerminalItem
import app.payment.ParamsTransactions
import app.presets.DateRangeCollaborator
import cardinfo.CardSchemeAmexEntity as CardSchemeAmex
import cardinfo.CardSchemeDinersEntity as CardSchemeDiners
import cardinfo.CardSchemeDiscoverEntity as CardSchemeDiscover
import cardinfo.CardSchemeJcbEntity as CardSchemeJcb
import cardinfo.CardSchemeMaestroEntity as CardSchemeMaestro
import cardinfo.CardSchemeMastercardEntity as CardSchemeMastercard
import cardinfo.CardSchemeOtherEntity as CardSchemeOther
import cardinfo.CardSchemeUnionPayEntity as CardSchemeUnionPay
import cardinfo.CardSchemeVisaEntity as CardSchemeVisa
import cardinfo.ItemCategory
import timerange.TimeRangeEntity
import uk.co.lorrolio.telriro.domain.entity.summary.ParamScheme
import uk.co.lorrolio.telriro.domain.entity.summary.ParamSourceTypes
import uk.co.lorrolio.telriro.transactions.impl.domain.entity.TransactionsFilter
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class TransactionQueryFactory {
    /** The CSV export's query: [filter]'s search for [customer], with no search text, for [uniqueUserId]. */
    fun createQuery(filter: TransactionsFilter, customer: CustomerEntity, uniqueUserId: String?): ParamsTransactions =
        createQuery(this, filter, customer, null, uniqueUserId)

    companion object {
        // The caller supplies searchText, which becomes "" when null. optionalId is passed through
        // unchanged as the last argument.
        @JvmStatic
        fun createQuery(
            factory: TransactionQueryFactory,
            transactionsFilter: TransactionsFilter,
            customer: CustomerEntity,
            searchText: String?,
            optionalId: String? = null,
        ): ParamsTransactions {
            return with(transactionsFilter) {
                val locationIds = locations.locationIds()
                val dateRangePreset = dateRange.preset
                val dateRangeCollaborator = dateRange.dateRangeCollaborator as DateRangeCollaborator
                // The collaborator's start and end strings are each read twice: once parsed as UTC
                // DateTimes, and again below for their date part.
                val dateTimeFrom = DateTime(dateRangeCollaborator.formatStart(dateRangePreset), DateTimeZone.UTC)
                val dateTimeTo = DateTime(dateRangeCollaborator.formatEnd(dateRangePreset), DateTimeZone.UTC)
                // Keeps the text before the first "T"; if a string has no "T", substringBefore
                // returns it whole.
                val datePortionFrom = dateRangeCollaborator.formatStart(dateRangePreset).substringBefore("T")
                val datePortionTo = dateRangeCollaborator.formatEnd(dateRangePreset).substringBefore("T")
                // True only when the filter has no time range; then the preset label becomes
                // "BankingWindow" and the times come from the banking window.
                val isCustomizedTimeRange = timeRange == null
                // With no time range, each missing banking-window bound, or a missing window,
                // defaults to "00:00"; a null start or end left after this becomes "" just below.
                val timeRangeFinal = timeRange ?: TimeRangeEntity(bankingWindow?.fromTime ?: "00:00", bankingWindow?.toTime ?: "00:00")
                val presetFilterValue = if (timeRange == null) "BankingWindow" else "Custom"
                val dateRangeForBackend = dateRange.formatRange()
                val cardSchemeIds = cardSchemes.toParamSchemes()
                val dorvoNexIds = priveDex.dorvoNexIds()
                val paymentMethodTypes = paymentMethods.toParamSourceTypes()
                val startTime = timeRangeFinal.startTime ?: ""
                val endTime = timeRangeFinal.endTime ?: ""
                val customerId = customer.id
                val searchQuery = searchText ?: ""

                ParamsTransactions(
                    locationIds,
                    customerId,
                    dateTimeFrom,
                    dateTimeTo,
                    datePortionFrom,
                    datePortionTo,
                    startTime,
                    endTime,
                    presetFilterValue,
                    dateRangePreset,
                    dateRangeForBackend,
                    cardSchemeIds,
                    dorvoNexIds,
                    paymentMethodTypes,
                    transactionStatuses,
                    -2,
                    searchQuery,
                    false,
                    isCustomizedTimeRange,
                    optionalId
                )
            }
        }

        // Needs at least one entry, because this[0] on an empty list throws
        // IndexOutOfBoundsException. Only the first entry is checked for the all-locations id; if
        // it matches, the result is empty, otherwise every id is mapped in order.
        @JvmStatic
        fun List<LocationEntity>.locationIds(): List<String> =
            if (this[0].id == "id-all-locations") {
                emptyList()
            } else {
                map { it.id }
            }

        // Same rule as locationIds, using terminalId and the all-card-machines id, with the same
        // non-empty precondition.
        @JvmStatic
        fun List<DorvoNexEntity>.dorvoNexIds() =
            if (this[0].terminalId == "id-all-card-machines") {
                emptyList()
            } else {
                map { it.terminalId }
            }

        // Maps in order and keeps duplicates; categories that are not one of the nine card schemes
        // are dropped, so the result can be shorter than the input.
        @JvmStatic
        fun List<ItemCategory>.toParamSchemes(): ArrayList<ParamScheme> {
            val list = ArrayList<ParamScheme>()
            forEach {
                when (it) {
                    is CardSchemeAmex -> list.add(ParamScheme.AMEX)
                    is CardSchemeMastercard -> list.add(ParamScheme.MASTERCARD)
                    is CardSchemeVisa -> list.add(ParamScheme.VISA)
                    is CardSchemeDiscover -> list.add(ParamScheme.DISCOVER)
                    is CardSchemeDiners -> list.add(ParamScheme.DINERS)
                    is CardSchemeMaestro -> list.add(ParamScheme.MAESTRO)
                    is CardSchemeOther -> list.add(ParamScheme.OTHER)
                    is CardSchemeJcb -> list.add(ParamScheme.JCB)
                    is CardSchemeUnionPay -> list.add(ParamScheme.UNION_PAY)
                }
            }
            return list
        }

        @JvmStatic
        fun List<CatalogEntry>.toParamSourceTypes(): List<ParamSourceTypes> {
            // When the selected items include every entry of PaymentMenuItem.all, compared with
            // equals, the result is empty. Extra or repeated entries do not change this.
            return if (map { it.item }.containsAll(PaymentMenuItem.all)) {
                emptyList()
            } else {
                // The when has no else branch, so these nine types cover every type item can be.
                // Each entry yields one value, duplicates included.
                map {
                    when (it.item) {
                        is DorvoNexItem -> ParamSourceTypes.CARD_MACHINE
                        is ECommerceItem -> ParamSourceTypes.E_COMMERCE
                        is PaymentLinkItem -> ParamSourceTypes.PAYMENT_LINK
                        is VirtualTerminalItem -> ParamSourceTypes.VIRTUAL_TERMINAL
                        is TapToPayItem -> ParamSourceTypes.TAP_TO_PAY
                        is DojoPocketItem -> ParamSourceTypes.DOJO_POCKET
                        is DorvoNexAllItem -> ParamSourceTypes.CARD_MACHINE_ALL
                        is DojoBookingsItem -> ParamSourceTypes.DOJO_BOOKINGS
                        is CyteVioItem -> ParamSourceTypes.PAY_BY_QR
                    }
                }
            }
        }
    }

    // The companion's list mappings in the form the paged search input calls them, on the factory.
    @JvmName("locationIdsOf")
    fun locationIds(locations: List<LocationEntity>): List<String> = locations.locationIds()

    @JvmName("dorvoNexIdsOf")
    fun dorvoNexIds(dorvoNexes: List<DorvoNexEntity>) = dorvoNexes.dorvoNexIds()

    @JvmName("toParamSchemesOf")
    fun toParamSchemes(cardSchemes: List<ItemCategory>): ArrayList<ParamScheme> = cardSchemes.toParamSchemes()

    @JvmName("toParamSourceTypesOf")
    fun toParamSourceTypes(paymentMethods: List<CatalogEntry>): List<ParamSourceTypes> = paymentMethods.toParamSourceTypes()
}
