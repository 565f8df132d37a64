package uk.co.lorrolio.telriro.cardmachineshared.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.P0;
import kotlinx.coroutines.flow.m_2;

import logout.LogoutHandler;

import uk.co.lorrolio.telriro.authentication.logout.api.LogoutPriority;

public final class LogoutSignalRepository implements LogoutHandler {
    public final P0 logoutSignals = m_2.b(1, 0, null, 6);

    @Override
    public final LogoutPriority getPriority() {
        return LogoutPriority.Mid;
    }

    /**
     * Passes the suspension marker through so the caller resumes later; any other result means the
     * empty-string signal was emitted, so Unit is returned.
     */
    @Override
    public final Object emitLogoutSignal(Continuation continuation) {
        Object emit = this.logoutSignals.emit("", continuation);
        return emit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : Unit.INSTANCE;
    }
}
