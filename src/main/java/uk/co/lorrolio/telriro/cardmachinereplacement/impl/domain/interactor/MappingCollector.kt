/*
 * Forwards each emitted Results to the downstream collector after mapFailure, whose lambda builds
 * a TagError from the error and the fixed tag.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor

import kotlinx.coroutines.flow.FlowCollector
import app.constants.Results
import uk.co.lorrolio.telriro.coreentity.extensions.mapFailure as mapError

internal class MappingCollector(
    private val downstream: FlowCollector<Results<Any?>>,
    private val tag: String
) : FlowCollector<Results<Any?>> {

    override suspend fun emit(value: Results<Any?>) {
        downstream.emit(
            value.mapError { TagError(it, tag) }
        )
    }
}
