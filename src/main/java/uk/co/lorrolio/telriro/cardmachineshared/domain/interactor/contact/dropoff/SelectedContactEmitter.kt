/*
 * Acts as a collector for resources that carry a contact list, and picks the contact whose ID
 * matches the one it was built with. It passes only that single contact on to the wrapped
 * downstream collector.
 */
package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.dropoff

import kotlinx.coroutines.flow.FlowCollector
import model.ContactEntity
import app.constants.ConstantsHolder as Resource
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull

class SelectedContactEmitter(
    private val downstream: FlowCollector<ContactEntity>,
    private val expectedContactId: String
) : FlowCollector<Resource<List<ContactEntity>>> {
    override suspend fun emit(value: Resource<List<ContactEntity>>) {
        // A list with no matching contact fails here just as a missing list does.
        val contacts = value.getOrNull()
        // A missing contact list or a list without the requested contact is an error
        val requiredContact = contacts?.firstOrNull { it.contactId == expectedContactId }
            ?: throw IllegalStateException("No contact with contactId: $expectedContactId found")
        // Only the first match is forwarded, so duplicate IDs in a list still yield one emission
        // per incoming resource.
        downstream.emit(requiredContact)
    }
}
