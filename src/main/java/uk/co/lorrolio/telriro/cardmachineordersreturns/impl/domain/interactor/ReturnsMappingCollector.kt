/*
 * Adapts a collector of string sets. Each set received is passed to mapFrom of the holder's b,
 * cast to TerminalReturnsFilterMapper, and the mapped value is emitted upstream.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor

import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import kotlinx.coroutines.flow.FlowCollector
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.mapper.TerminalReturnsFilterMapper

class ReturnsMappingCollector(
    private val upstream: FlowCollector<Any?>,
    private val mapperHolder: h
) : FlowCollector<Set<String>> {
    /**
     * The cast throws ClassCastException if b holds another type, so nothing is emitted.
     */
    override suspend fun emit(value: Set<String>) {
        // The holder keeps the returns filter mapper in its b field
        val mapper = mapperHolder.b as TerminalReturnsFilterMapper
        val mapped = mapper.mapFrom(value)
        upstream.emit(mapped)
    }
}
