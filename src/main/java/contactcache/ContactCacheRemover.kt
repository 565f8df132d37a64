package contactcache

import uk.co.lorrolio.telriro.cardmachineshared.data.repository.ContactCachedRepo

class ContactCacheRemover(
    val repo: ContactCachedRepo,
) {
    /** The form the DI builds it in (switching provider 111); the kind picks nothing here. */
    constructor(repo: ContactCachedRepo, kind: Int) : this(repo)

    /**
     * Removes contact entry for given id from the cache.
     * @param id id to be removed.
     */
    fun deleteById(id: String) {
        // Only secondaryCache is touched; the primaryCache entry for the same id stays.
        repo.secondaryCache.remove(id)
    }

    /** Saves [id] as the chosen collection contact (the collection contact lookups follow it). */
    fun save(id: String) {
        repo.clearRequests.tryEmit(id)
    }

    /** Saves [id] as the chosen drop-off contact (the drop-off contact lookups follow it). */
    fun saveDropOffContact(id: String) {
        repo.clearEvents.tryEmit(id)
    }
}
