/*
 * Wraps a downstream collector and passes on only strings holding at least one non-whitespace
 * character.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import kotlinx.coroutines.flow.FlowCollector

internal class NonBlankFilterCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Empty and whitespace-only values are dropped without any signal.
        if (value.isNotBlank()) {
            downstream.emit(value)
        }
    }
}
