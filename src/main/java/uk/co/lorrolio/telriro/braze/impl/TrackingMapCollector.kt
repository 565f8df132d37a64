package uk.co.lorrolio.telriro.braze.impl

import kotlinx.coroutines.flow.FlowCollector

/**
 * Tracking map collector (turns each event into a forced refresh)
 */
internal class TrackingMapCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Unit> {
    /**
     * Every refresh request becomes true, so the next load skips the cache.
     */
    override suspend fun emit(value: Unit) {
        downstream.emit(true)
    }
}
