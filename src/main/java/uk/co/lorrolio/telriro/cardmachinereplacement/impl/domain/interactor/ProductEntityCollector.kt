/*
 * Collector that casts each incoming value to a nullable ConstantsHolder, maps it with flatMap and
 * ProductLookup.instance, and emits the result downstream.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor

import app.constants.ConstantsHolder
import kotlinx.coroutines.flow.FlowCollector
import uk.co.lorrolio.telriro.coreentity.extensions.flatMap

internal class ProductEntityCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value passes this cast; a non-null value of another type throws
        // ClassCastException.
        val constantsHolder = value as ConstantsHolder?
        val mapped =
            flatMap(
                constantsHolder,
                ProductLookup.instance,
            )
        downstream.emit(mapped)
    }
}
