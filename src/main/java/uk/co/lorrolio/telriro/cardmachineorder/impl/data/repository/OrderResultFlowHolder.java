/*
 * Holds one shared flow that replays its latest value to each new collector; with no extra buffer,
 * emitters suspend while a collector lags.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class OrderResultFlowHolder {
    public final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
}
