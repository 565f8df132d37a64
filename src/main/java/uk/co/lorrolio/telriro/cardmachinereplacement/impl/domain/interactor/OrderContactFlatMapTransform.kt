/*
 * Flat-map step that splits a (contactId, statusId) pair, observes that contact through
 * interactor.dispatchers, and forwards each value downstream through an OrderContactMapCollector
 * carrying statusId.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor

import kotlinx.coroutines.flow.FlowCollector

internal class OrderContactFlatMapTransform(
    private val interactor: GetOrderContactInteractor,
) : suspend (FlowCollector<Any?>, Pair<String, String>) -> Unit {
    override suspend fun invoke(
        p0: FlowCollector<Any?>,
        p1: Pair<String, String>,
    ) {
        val (contactId, statusId) = p1
        // collect suspends until the observed flow completes.
        interactor.dispatchers.observeContact(contactId).collect(OrderContactMapCollector(p0, statusId))
    }
}
