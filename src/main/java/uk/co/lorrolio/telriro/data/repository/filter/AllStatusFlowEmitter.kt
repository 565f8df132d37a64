/*
 * Emits the whole PaymentLinkStatuses.all value once into any collector of Any.
 */
package uk.co.lorrolio.telriro.data.repository.filter

import kotlinx.coroutines.flow.FlowCollector
import payment.link.PaymentLinkStatuses

internal suspend fun FlowCollector<Any>.emitAllStatuses() {
    emit(PaymentLinkStatuses.all)
}
