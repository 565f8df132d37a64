package uk.co.lorrolio.telriro.dorvonex.impl.data

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Carries "a card machine was renamed" events: SetDorvoNexNameInteractor fires true after a
 * successful rename, and ObservePriveDexInteractor restarts its list flow on each event. The last
 * event is replayed, so the one ObservePriveDexInteractor fires on start, before its combine has
 * subscribed, still reaches it (and a rename with no collector waiting is kept).
 */
class DorvoNexNameEventRepo {
    val events = MutableSharedFlow<Boolean>(replay = 1)
}
