/*
 * Logout handler with nothing to reset: clear returns Unit at once without suspending, and it
 * reports the same Mid priority as the filter-clearing handler.
 */
package uk.co.lorrolio.telriro.data.repository.filter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import uk.co.lorrolio.telriro.authentication.logout.api.LogoutPriority;

import logout.LogoutHandler;

public final class NoOpLogoutFilter implements LogoutHandler {
    @Override
    public Object clear(Continuation $completion) {
        return Unit.INSTANCE;
    }

    @Override
    public LogoutPriority getLogoutPriority() {
        return LogoutPriority.Mid;
    }
}
