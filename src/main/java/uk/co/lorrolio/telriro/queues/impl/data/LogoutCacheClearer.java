package uk.co.lorrolio.telriro.queues.impl.data;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import logout.LogoutHandler;

import uk.co.lorrolio.telriro.authentication.logout.api.LogoutPriority;

/**
 * Logout handler that empties the cache; clear finishes at once and returns Unit, so the
 * continuation is never used.
 */
public final class LogoutCacheClearer implements LogoutHandler {
    public final LinkedHashMap<Object, Object> cache = new LinkedHashMap<>();

    @Override
    public final Object clear(Continuation<? super Unit> continuation) {
        this.cache.clear();
        return Unit.INSTANCE;
    }

    @Override
    public final LogoutPriority getLogoutPriority() {
        return LogoutPriority.Mid;
    }
}
