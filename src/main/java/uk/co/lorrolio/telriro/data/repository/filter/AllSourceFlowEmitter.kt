/*
 * Emits the whole PaymentLinkSources.all value once into any collector of Any.
 */
package uk.co.lorrolio.telriro.data.repository.filter

import kotlinx.coroutines.flow.FlowCollector
import payment.link.PaymentLinkSources

internal suspend fun FlowCollector<Any>.emitAllSources() {
    emit(PaymentLinkSources.all)
}
