/*
 * Acts as a mid-priority logout handler whose clear step emits a fixed string on logoutSignals,
 * telling any collector of that flow that a logout happened.
 */
package uk.co.lorrolio.telriro.cardmachineshared.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import logout.LogoutHandler;

import uk.co.lorrolio.telriro.authentication.logout.api.LogoutPriority;

public final class LogoutSignalRepository implements LogoutHandler {
    /**
     * Replay of one hands the latest signal to late collectors, and SUSPEND makes emit wait rather
     * than drop when the buffer is full.
     */
    public final MutableSharedFlow logoutSignals = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);

    @Override
    public final LogoutPriority getLogoutPriority() {
        return LogoutPriority.Mid;
    }

    @Override
    public final Object clear(Continuation continuation) {
        Object emit = this.logoutSignals.emit("", continuation);
        // Follows the Kotlin suspend convention: if emit suspended, its COROUTINE_SUSPENDED marker
        // is passed up; otherwise the call finished and Unit is returned.
        return emit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : Unit.INSTANCE;
    }
}
