package uk.co.lorrolio.telriro.cardmachineshared.data.repository

import kotlinx.coroutines.flow.MutableSharedFlow
import uk.co.lorrolio.telriro.authentication.logout.api.LogoutPriority
import logout.LogoutHandler

class ContactCachedRepoImpl : LogoutHandler {

    override fun getLogoutPriority(): LogoutPriority = LogoutPriority.Mid

    /**
     * replay = 1 means a late subscriber still sees the latest reset emitted by clear(), not only
     * live collectors.
     */
    val clearRequests = MutableSharedFlow<String>(replay = 1)
    val clearEvents = MutableSharedFlow<String>(replay = 1)

    // Emits an empty reset signal on both flows
    override suspend fun clear() {
        clearRequests.emit("")
        clearEvents.emit("")
    }

    /** The saved drop-off contact (clearEvents) and collection contact (clearRequests), as the contact caches clear them. */
    val primaryCache: SavedContact
        get() = SavedContact(clearEvents)

    val secondaryCache: SavedContact
        get() = SavedContact(clearRequests)

    /** One saved contact id: [remove] resets it when it is [id], so a removed contact is no longer the selection. */
    class SavedContact(private val saved: MutableSharedFlow<String>) {
        fun remove(id: String) {
            if (saved.replayCache.lastOrNull() == id) saved.tryEmit("")
        }
    }
}
