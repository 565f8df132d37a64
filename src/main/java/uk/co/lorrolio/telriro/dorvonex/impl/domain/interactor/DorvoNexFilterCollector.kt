package uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor

import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import kotlinx.coroutines.flow.FlowCollector
import labels.CardMachineLabelMapper

/**
 * Maps each emitted set with the card machine label mapper and passes the result on.
 */
class DorvoNexFilterCollector(
    val upstream: FlowCollector<Any?>,
    val mapper: h
) : FlowCollector<Set<*>> {
    override suspend fun emit(value: Set<*>) {
        // The cast throws ClassCastException if the mapper's value is not a
        // CardMachineLabelMapper, and nothing is emitted then.
        upstream.emit((mapper.c as CardMachineLabelMapper).buildFilters(value))
    }
}
