package uk.co.lorrolio.telriro.transactions.impl.domain.entity

import cardinfo.ItemCategory
import daterange.DateRange
import java.io.Serializable
import app.dorvonex.data.DorvoNexEntity
import app.dorvonex.data.LocationEntity
import app.catalog.CatalogEntry as PaymentMethodOption
import app.presets.DateRangePresets
import timerange.TimeRangeEntity
import app.payment.BankingWindowEntity as BankingWindow
import uk.co.lorrolio.telriro.domain.entity.transactions.TransactionStatusEntity

/*
 * Container class to bundle all of the transaction filter parameters.
 *
 * locations            - the selected locations
 * dateRange            - the date range for which to fetch transactions from
 * timeRange            - the time range for which to fetch transactions from
 * priveDex         - the list of selected card-machines to filter by
 * paymentMethods       - the list of payment methods to apply
 * transactionStatuses  - the transaction statuses to apply
 * cardSchemes          - the card schemes to apply
 * filterCounter        - holds the number of filters that have been applied
 * bankingWindow        - holds the banking window (if being used i.e not-null)
 */

data class TransactionsFilter(
        val locations: List<LocationEntity> = listOf(DateRangePresets.ALL_LOCATIONS),
        val dateRange: DateRange,
        val timeRange: TimeRangeEntity?,
        val priveDex: List<DorvoNexEntity>,
        val paymentMethods: List<PaymentMethodOption> = emptyList(),
        val transactionStatuses: List<TransactionStatusEntity> = emptyList(),
        val cardSchemes: List<ItemCategory> = listOf(),
        val filterCounter: Int = 0,
        val bankingWindow: BankingWindow? = null) : Serializable {

    /**
     * The filter mapper's form: the chosen card machines, payment sources and status ids
     * ([TransactionStatusEntity] names; unknown ids are dropped), and how many filters differ
     * from their defaults.
     */
    constructor(
        locations: List<LocationEntity>,
        dateRange: DateRange,
        timeRange: TimeRangeEntity?,
        activeMachines: List<DorvoNexEntity>,
        paymentSources: List<PaymentMethodOption>,
        txnType: List<String>,
        cardSchemes: List<ItemCategory>,
        filterCount: Int,
    ) : this(
        locations, dateRange, timeRange, activeMachines, paymentSources,
        txnType.mapNotNull { id -> TransactionStatusEntity.entries.firstOrNull { it.name == id } },
        cardSchemes, filterCount,
    )

    /**
     * Because this class is Serializable, every property value must be serializable too, or
     * writing an instance fails with NotSerializableException.
     */
    companion object {
        /**
         * Holds the class's simple name as a literal, so renaming the class leaves this value
         * unchanged.
         */
        const val ID = "TransactionsFilter"
    }
}
