/*
 * Passes each collected Boolean to BrazeTrackingImpl.initialize as forceUpdate.
 */
package uk.co.lorrolio.telriro.braze.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Tracking state collector (watch flow state)
 */
internal class TrackingStateCollector(
    scope: CoroutineScope,
    private val trackingImpl: BrazeTrackingImpl
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Failures are swallowed so one failed initialize does not end the consentGiven
        // collection.
        runCatching { trackingImpl.initialize(value) }
    }
}
