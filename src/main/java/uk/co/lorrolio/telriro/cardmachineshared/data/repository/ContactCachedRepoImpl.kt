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
}
