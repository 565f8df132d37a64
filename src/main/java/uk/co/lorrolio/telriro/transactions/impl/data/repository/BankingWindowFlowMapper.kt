/*
 * Adapts a flow of the stored banking-window id into a flow of lists: each id received is sent on
 * as one entity per BankingWindowType entry, flagged as selected or default.
 */
package uk.co.lorrolio.telriro.transactions.impl.data.repository

import app.payment.BankingWindowEntity as BankingWindow
import kotlinx.coroutines.flow.FlowCollector

// Turns the stored window id into the full list of banking windows, marking the selected one
internal class BankingWindowFlowMapper(
    private val upstream: FlowCollector<List<BankingWindow>>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // A null id, such as when nothing is stored yet, selects BANKING_WINDOW_00, so that entry
        // is then both selected and default.
        val selected = value ?: BankingWindowRepositoryImpl.BankingWindowType.BANKING_WINDOW_00.id

        upstream.emit(
            BankingWindowRepositoryImpl.BankingWindowType.entries.map {
                BankingWindow(
                    id = it.id,
                    isSelected = it.id == selected,
                    fromTime = it.fromTime,
                    toTime = it.toTime,
                    isDefault = it.id == BankingWindowRepositoryImpl.BankingWindowType.BANKING_WINDOW_00.id
                )
            }
        )
    }
}
