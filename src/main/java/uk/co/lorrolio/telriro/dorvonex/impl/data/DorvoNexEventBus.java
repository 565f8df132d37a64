/*
 * An event flow that replays its latest event to new subscribers, and whose emitters suspend while
 * slow collectors lag.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.data;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class DorvoNexEventBus {
    public final MutableSharedFlow events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
}
