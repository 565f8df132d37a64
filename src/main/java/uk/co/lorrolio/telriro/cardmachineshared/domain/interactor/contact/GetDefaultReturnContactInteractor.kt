/*
 * Resolves the default return contact once: the chosen location id drives a contact lookup, the
 * loaded contacts are narrowed to the default return contact, and only the first outcome is
 * returned.
 */
package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact

import uk.co.lorrolio.telriro.cardmachineshared.data.repository.TextStateHolder
import app.constants.ConstantsHolder
import app.constants.ErrorResult
import contactcache.ContactCacheEvictor
import contactcache.ContactCacheRemover
import download.DelegatingWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import uk.co.lorrolio.telriro.coreentity.extensions.map

/**
 * Combines the location-id state, the contact source and the rule that picks the default return
 * contact from a loaded list.
 */
class GetDefaultReturnContactInteractor(
    private val repository: TextStateHolder,
    private val contactDataSource: DelegatingWrapper,
    private val contactCache: ContactCacheRemover,
    private val contactSettings: ContactCacheEvictor
) {

    /**
     * transformLatest cancels the lookup for an older location id when a newer one arrives.
     * firstOrNull suspends until the first value and gives ErrorResult only if the chain completes
     * without emitting.
     */
    suspend operator fun invoke(): ConstantsHolder<*> =
        repository.getStateFlowOfDefaultContact()
            .transformLatest { contactId ->
                emitAll(contactDataSource.observeLocationOrders(contactId))
            }
            // Turns each loaded result into the default return contact
            .map { result -> result.map { contacts -> contactSettings.findDefaultReturnContact(contacts) } }
            .firstOrNull()
            ?: ErrorResult(Exception("No contact found"), true)

}

/** The return flow's chosen location id, whose contacts the default return contact is taken from. */
@Suppress("UNCHECKED_CAST")
internal fun TextStateHolder.getStateFlowOfDefaultContact(): Flow<String> = queryState as Flow<String>
