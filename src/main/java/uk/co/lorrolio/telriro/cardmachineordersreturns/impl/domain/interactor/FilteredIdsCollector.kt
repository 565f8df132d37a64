/*
 * Turns each incoming set of strings into a new value by calling e on the holder's b, cast to E_2,
 * and emits that value to the wrapped upstream collector.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor

import com.google.android.gms.measurement.internal.E_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import kotlinx.coroutines.flow.FlowCollector

class FilteredIdsCollector(
    private val upstream: FlowCollector<Any?>,
    private val mapperHolder: h
) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        // The holder keeps the filter mapper in its b field
        val mapped = (mapperHolder.b as E_2).e(value)
        upstream.emit(mapped)
    }
}
