package contactcache

import uk.co.lorrolio.telriro.cardmachineshared.data.repository.ContactCachedRepo

class ContactCacheEvictor(
    val repo: ContactCachedRepo,
) {
    /**
     * Evicts the entry for given id from the cache.
     * @param id id to be removed.
     */
    fun deleteById(id: String) {
        // Only primaryCache is touched; the secondaryCache entry for the same id stays.
        repo.primaryCache.remove(id)
    }
}
