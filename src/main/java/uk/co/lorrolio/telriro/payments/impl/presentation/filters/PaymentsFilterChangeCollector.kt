/*
 * Turns each set of selected filter values into a PaymentsFilter through the interactor's mapper
 * and forwards the result downstream, suspending until both steps finish.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.filters

import kotlinx.coroutines.flow.FlowCollector
import uk.co.lorrolio.telriro.filter.api.domain.FilterValue
import uk.co.lorrolio.telriro.payments.impl.domain.entity.PaymentsFilter

internal class PaymentsFilterChangeCollector(
    val downstream: FlowCollector<PaymentsFilter?>,
    val interactor: PaymentsFilterInteractor,
) : FlowCollector<Set<FilterValue>> {
    override suspend fun emit(value: Set<FilterValue>) {
        downstream.emit(interactor.mapper.map(value))
    }
}
