/*
 * Holds a shared flow of account-selection events with no replay and no buffer, so emit suspends
 * until each subscriber has taken the value. The getter returns that same flow instance.
 */
package uk.co.lorrolio.telriro.data.repository.selectaccount;

import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SelectAccountStateHolder {
    public final MutableSharedFlow selectionFlow;

    public SelectAccountStateHolder() {
        selectionFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        selectionFlow.tryEmit(Unit.INSTANCE);
    }

    /** The selection events, under the name the transfers list reads them by. */
    public final MutableSharedFlow getSelectedAccount() {
        return selectionFlow;
    }
}
