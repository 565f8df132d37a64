/*
 * Turns a set of selected filter options into a TransactionsFilter and counts how many filters are
 * active. buildFilter looks up each group by a string key, falling back to a per-group default
 * when the key gives nothing, and adds each group's share to activeFilterCount. That share comes
 * from countSelected or from the size of the selection. Cached locations are fetched with
 * runBlocking, so buildFilter blocks its calling thread while they load.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.filters.domain

import com.google.android.gms.internal.mlkit_vision_barcode.h5_2
import daterange.DateRange
import app.dorvonex.data.LocationEntity
import filter.config.CustomOption
import filter.config.GroupOption
import filter.config.SimpleOption
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import app.catalog.PaymentMenuItem
import app.catalog.CatalogEntry as PaymentMenuSelection
import app.presets.CustomDateRangePreset
import app.presets.DateRangeCollaborator
import app.presets.DateRangePreset
import app.presets.DateRangePresets
import app.presets.TimeRangePreset
import app.presets.TodayRange
import timerange.TimeRangeEntity
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexGatewayImpl
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode
import uk.co.lorrolio.telriro.transactions.impl.domain.entity.TransactionsFilter

class TransactionsFilterMapper(
    private val dateRangeCollaborator: DateRangeCollaborator,
    private val priveDexRepo: DorvoNexGatewayImpl,
    private val locationsInteractor: GetSelectableLocationsInteractor,
) {
    // Counts how many selections differ from the default value (0 when the default is kept)
    private fun countSelected(
        default: Any?,
        current: Pair<Any?, Boolean>,
        mode: ChoiceMode,
    ): Int {
        val result = current.first
        val isDefault = current.second
        // In SINGLE mode only the value matters, so choosing the default still counts 0. In MULTI
        // mode the value must also be the fallback (isDefault) to count 0.
        val isSelected =
            if (mode == ChoiceMode.SINGLE) {
                result == default
            } else {
                result == default && isDefault
            }
        return when (isSelected) {
            true -> 0
            // A list counts per element, so three chosen schemes give 3; any other non-default
            // value gives 1.
            false -> if (result is List<*>) result.size else 1
        }
    }

    private fun findLocations(from: Set<*>): List<LocationEntity>? {
        // Blocks the calling thread until the cached locations are returned.
        val locations = runBlocking { locationsInteractor.getAllCachedLocations() }
        // Each id is matched to the first cached location that has that id.
        return h5_2.f(from, "location") { id -> locations.firstOrNull { it.id == id } }?.toList()
    }

    fun buildFilter(from: Set<*>): TransactionsFilter {
        var activeFilterCount: Int

        val allLocations = listOf(DateRangePresets.ALL_LOCATIONS)
        val locationsResult =
            findLocations(from)?.let { it to false } ?: (allLocations to true)
        activeFilterCount = countSelected(allLocations, locationsResult, ChoiceMode.MULTI)

        val selectedDateRange =
            h5_2.d(from, "date_range") { option ->
                val preset =
                    when (option) {
                        is CustomOption -> {
                            val startValue = option.start.value.orEmpty()
                            val startDate =
                                if (startValue.isEmpty()) {
                                    // An empty start value means the range starts today.
                                    LocalDate.now()
                                } else {
                                    LocalDate.parse(startValue, DateTimeFormat.forPattern("dd/MM/yyyy"))
                                }
                            val endDate =
                                try {
                                    // An end value that is empty or fails to parse falls back to
                                    // the start date, giving a one-day range.
                                    LocalDate.parse(option.end.value.orEmpty(), DateTimeFormat.forPattern("dd/MM/yyyy"))
                                } catch (e: Exception) {
                                    null
                                } ?: startDate
                            CustomDateRangePreset(startDate, endDate)
                        }
                        is SimpleOption, is GroupOption -> DateRangePreset.byId[option.id]
                    }
                preset?.let { DateRange(preset = it, dateRangeCollaborator = dateRangeCollaborator) }
            }?.firstOrNull()
        val dateRange =
            selectedDateRange?.let { it to false }
                ?: (DateRange(preset = TodayRange, dateRangeCollaborator = dateRangeCollaborator) to true)
        // In SINGLE mode only the preset is compared, so explicitly picking Today still adds 0,
        // while any other preset adds 1.
        activeFilterCount += countSelected(TodayRange, dateRange.first.preset to dateRange.second, ChoiceMode.SINGLE)

        val timeOption = h5_2.d(from, "time_range") { it }?.firstOrNull()
        val timeRange =
            timeOption?.let { option ->
                val preset =
                    if (option is CustomOption) {
                        val start = option.start
                        val end = option.end
                        // A custom time range counts only when its start or end differs from its
                        // initial value; otherwise it is treated as unset.
                        if (start.value != start.initialValue || end.value != end.initialValue) {
                            TimeRangePreset(start.value.orEmpty(), end.value.orEmpty())
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                preset?.let { TimeRangeEntity(it.start, it.end) }
            }
        // A time range adds exactly 1, whatever its length.
        if (timeRange != null) activeFilterCount++

        val paymentSources =
            h5_2.e(from, "payment_source") { option ->
                PaymentMenuItem.all
                    .firstOrNull { option.id == it::class.simpleName.toString() }
                    ?.let { PaymentMenuSelection(it, it.label, false) }
            }?.toList().orEmpty()
        // Each selected payment source adds 1.
        activeFilterCount += paymentSources.size

        val schemesById = DateRangePresets.PAYMENT_METHODS.associateBy { it.id }
        val cardScheme =
            h5_2.f(from, "card_scheme") { schemesById[it] }?.toList()?.let { it to false }
                ?: (DateRangePresets.PAYMENT_METHODS to true)
        // An explicit scheme selection is not marked default, so MULTI mode counts its size, e.g.
        // two schemes add 2, even when it matches the full list.
        activeFilterCount += countSelected(DateRangePresets.PAYMENT_METHODS.toList(), cardScheme, ChoiceMode.MULTI)

        val priveDex = priveDexRepo.priveDex
        val activeMachine = listOf(DateRangePresets.ALL_CARD_MACHINES)
        val activeMachines =
            h5_2.f(from, "card_machines") { priveDex[it] }?.toList()?.let { it to false }
                ?: (activeMachine to true)
        // With no machine selection, ALL_CARD_MACHINES is used and marked as default, so it adds
        // 0.
        activeFilterCount += countSelected(activeMachine, activeMachines, ChoiceMode.MULTI)

        val transactionStatus =
            h5_2.e(from, "transaction_status") { it.id }?.toList().orEmpty()
        activeFilterCount += transactionStatus.size

        return TransactionsFilter(
            locations = locationsResult.first,
            dateRange = dateRange.first,
            timeRange = timeRange,
            activeMachines = activeMachines.first,
            paymentSources = paymentSources,
            txnType = transactionStatus,
            cardSchemes = cardScheme.first,
            filterCount = activeFilterCount,
        )
    }
}
