/*
 * Builds the multi-choice card machine filter from the customer's selectable machines, or returns
 * null when there is one machine or none. invoke loads the machines and groups them by location.
 * For each location it emits a section header followed by one option per machine, then flattens
 * these into a single list; createField simply calls invoke. A private mapping from status to
 * string resource supplies the status text in each subtitle. An "only active" option is pinned
 * first, and each machine option records in its metadata whether that machine is active.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.filters.domain

import android.content.res.Resources
import app.dorvonex.data.DorvoNexEntity
import com.google.android.gms.measurement.internal.D_2
import filterconfig.OnlyActiveOption
import filter.config.PropertiesOption
import filter.config.SearchConfig
import filter.config.SectionHeader
import filter.config.SimpleFilterConfig
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.domain.entity.selectaccount.DorvoNexStatus
import uk.co.lorrolio.telriro.domain.interactor.privedex.GetSelectablePriveDexInteractor
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode

class PriveDexFieldFactory(
    private val resources: Resources,
    private val priveDexInteractor: GetSelectablePriveDexInteractor,
    analytics: D_2,
) {
    suspend operator fun invoke(): SimpleFilterConfig? {
        // When getOrNull yields null, the list is empty, so the size check below returns null.
        val priveDex = (priveDexInteractor.getAllPriveDexByCustomer().getOrNull() as List<DorvoNexEntity>?) ?: emptyList()

        // A single card machine (or none) needs no filter
        if (priveDex.size <= 1) {
            return null
        }

        // groupBy keeps locations in first-seen order and machines in list order, so machines A
        // (loc1), B (loc2) and C (loc1) give [header loc1, A, C, header loc2, B].
        val locationMap = priveDex.groupBy { it.locationId }
        val options =
            locationMap.map { (locationId, machines) ->
                val locationOption = SectionHeader(name = locationId, displayName = machines.first().locationNickname.orEmpty())
                machines.map { machine ->
                    val machineName = machine.serialNumber.takeIf { !it.isNullOrEmpty() } ?: machine.terminalId
                    PropertiesOption(
                        id = machineName,
                        displayName = machine.dorvoNexName,
                        subtitle = "$machineName • ${resources.getString(machine.status.getStatusDisplayName())}",
                        isSelected = false,
                        metadata =
                            mapOf(
                                "isActiveMachine" to (machine.status == DorvoNexStatus.ACTIVE),
                            ),
                        supportingTerm = listOf(machine.locationNickname, machine.tradingAddress).joinToString(),
                        testTag = "transaction_filter_card_machine_checkbox_content",
                    )
                }.let { machineOptions ->
                    listOf(locationOption) + machineOptions
                }
            }.flatten()

        // The id "card_machines" is the key TransactionsFilterMapper.buildFilter reads machine
        // selections from.
        return SimpleFilterConfig(
            id =
                "card_machines",
            title = resources.getString(R.string.transactions_filters_card_machine),
            choiceMode = ChoiceMode.MULTI,
            options = options,
            searchConfig =
                SearchConfig(
                    searchHint = resources.getString(R.string.transactions_filters_card_machine_search_hint),
                    testTag = "transaction_filter_card_machine_search_textfield",
                ),
            fixedFirstOptions =
                listOf(
                    OnlyActiveOption(
                        displayName = resources.getString(R.string.transactions_filters_card_machine_only_active),
                    ),
                ),
        )
    }

    /**
     * A null status, or any status not listed, maps to the "unknown" string.
     */
    private fun DorvoNexStatus?.getStatusDisplayName(): Int =
        when (this) {
            DorvoNexStatus.BLOCKED -> R.string.global_filters_card_machine_status_blocked
            DorvoNexStatus.BLOCKREQUESTED -> R.string.global_filters_card_machine_status_block_requested
            DorvoNexStatus.UNBLOCKREQUESTED -> R.string.global_filters_card_machine_status_unblock_requested
            DorvoNexStatus.PENDINGACTIVATION -> R.string.global_filters_card_machine_status_pending_activation
            DorvoNexStatus.ACTIVE -> R.string.global_filters_card_machine_status_active
            DorvoNexStatus.CLOSED -> R.string.global_filters_card_machine_status_closed
            else -> R.string.global_filters_card_machine_status_unknown
        }

    /** The card machine filter, or null when there is at most one machine (the filter factory's name for [invoke]). */
    suspend fun createField(): SimpleFilterConfig? = invoke()

    companion object
}

/** The machine's trading address (its location's), as the card machine rows show it. */
private val DorvoNexEntity.tradingAddress: String?
    get() = locationTradingAddress

