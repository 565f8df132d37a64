package uk.co.lorrolio.telriro.cardmachineshared.data.repository

import kotlinx.coroutines.flow.MutableSharedFlow
import uk.co.lorrolio.telriro.authentication.logout.api.LogoutPriority
import logout.LogoutHandler

class CarrierCachedRepoImpl : LogoutHandler {

    override fun getLogoutPriority(): LogoutPriority = LogoutPriority.Mid

    /**
     * replay = 1 keeps the last reset, so a collector that subscribes after clear() still receives
     * it.
     */
    val clearRequests = MutableSharedFlow<String>(replay = 1)
    val clearEvents = MutableSharedFlow<String>(replay = 1)

    // Emits an empty reset signal on both flows
    override suspend fun clear() {
        clearRequests.emit("")
        clearEvents.emit("")
    }

    /**
     * The collection carrier id the selection screens saved last, or null before any was saved.
     */
    fun getCollectionCarrierId(): String? = clearRequests.replayCache.firstOrNull()

    /**
     * The drop-off carrier id the selection screens saved last, or null before any was saved.
     */
    fun getDropOffCarrierId(): String? = clearEvents.replayCache.firstOrNull()
}
