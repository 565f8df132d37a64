package uk.co.lorrolio.telriro.braze.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Braze tracking implementation
 */
internal class BrazeTrackingImpl(
    private val brazeWrapper: BrazeWrapper,
    private val brazeRepository: BrazeRepository,
    private val events: MutableStateFlow<Boolean>
) {
    suspend fun collectEvents(scope: CoroutineScope) {
        // Runs in its own coroutine because the collect below never returns.
        scope.launch {
            brazeWrapper.refreshRequests.collect(TrackingMapCollector(events))
        }
        // Suspends for the life of the scope, since a StateFlow collect never completes.
        events.collect(TrackingStateCollector(scope, this))
    }

    /**
     * Loads the Braze details, from the network when [forceRefresh] is set, and hands them to Braze
     */
    suspend fun initialize(forceRefresh: Boolean) {
        brazeWrapper.initialize(brazeRepository.getBrazeDetails(forceRefresh))
    }

    fun start() {
        // Requests a network load rather than the cached details.
        events.value = true
    }
}
