package contactcache

import model.ContactEntity
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.ContactCachedRepo

class ContactCacheEvictor(
    val repo: ContactCachedRepo,
) {
    /** The form the DI builds it in (switching provider 111); the kind picks nothing here. */
    constructor(repo: ContactCachedRepo, kind: Int) : this(repo)

    /**
     * Evicts the entry for given id from the cache.
     * @param id id to be removed.
     */
    fun deleteById(id: String) {
        // Only primaryCache is touched; the secondaryCache entry for the same id stays.
        repo.primaryCache.remove(id)
    }

    /**
     * The contact a return is booked with by default: the drop-off contact saved last when the
     * location still has it, else the location's first contact; null for a location without
     * contacts.
     */
    fun findDefaultReturnContact(contacts: List<ContactEntity>): ContactEntity? {
        val savedId = repo.clearEvents.replayCache.lastOrNull()
        return contacts.firstOrNull { it.contactId == savedId } ?: contacts.firstOrNull()
    }
}
