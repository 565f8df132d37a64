package uk.co.lorrolio.telriro.dorvonex.impl.data

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Carries "a card machine was renamed" events: SetDorvoNexNameInteractor fires true after a
 * successful rename (tryEmit, so one slot of buffer lets it succeed without a waiting collector),
 * and ObservePriveDexInteractor restarts its list flow on each event.
 */
class DorvoNexNameEventRepo {
    val events = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
}
