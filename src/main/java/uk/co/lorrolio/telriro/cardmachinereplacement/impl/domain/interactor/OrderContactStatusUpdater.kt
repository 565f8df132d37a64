/*
 * Side-effect step that pushes the selected contact's id into the repository's order status
 * holder; the given collector is never used.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class OrderContactStatusUpdater(
    private val interactor: GetOrderContactInteractor,
) : suspend (FlowCollector<*>) -> Unit {
    /**
     * first() waits for one emission and throws if the flow ends empty.
     */
    override suspend fun invoke(collector: FlowCollector<*>) {
        // Stores the id of the first available contact.
        val contact = interactor.collectionInteractor.getSelectedContact().first()
        interactor.ioHolder.repository.orderStatusFlowHolder
            .update(contact.contactId)
    }
}
