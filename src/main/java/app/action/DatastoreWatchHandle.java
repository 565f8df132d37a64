/*
 * Undoes a registration when disposed, and kind picks which kind. For kind 0 it removes a Runnable
 * from the handler of a coroutine HandlerContext. For any other kind it takes a callback out of
 * the delegates of the MulticastFileObserver stored under a String key in a shared map, holding
 * the shared observers lock.
 */
package app.action;

import kotlin.jvm.functions.Function1;

import androidx.datastore.core.MulticastFileObserver;

import java.util.LinkedHashMap;

import kotlinx.coroutines.DisposableHandle;

public final class DatastoreWatchHandle implements DisposableHandle {
    public final int kind;
    public final Object source;
    public final Object listener;

    public DatastoreWatchHandle(final Object o, final int kind, final Object listener) {
        this.kind = kind;
        this.source = o;
        this.listener = listener;
    }

    // kind 0 cancels a posted callback; any other kind detaches a listener from its file observer
    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                // Removes every still-pending post of this Runnable; if it has already run,
                // nothing changes.
                HandlerSchedulerKt.getHandler((kotlinx.coroutines.android.HandlerContext)this.source).removeCallbacks((Runnable)this.listener);
                break;
            }
            default: {
                final String s = (String)this.source;
                final Function1 callback = (Function1)this.listener;
                final Object lock = DatastoreObservers.observersLock();
                synchronized (lock) {
                    final java.util.Map observers = DatastoreObservers.fileObservers();
                    final MulticastFileObserver observer = (MulticastFileObserver)observers.get(s);
                    // A null lookup means no observer is stored under this key, so a repeated
                    // dispose does nothing.
                    if (observer != null) {
                        DatastoreObservers.delegates(observer).remove(callback);
                        // When the last callback leaves, the map entry is dropped and watching
                        // stops; with two callbacks, the first dispose leaves the observer
                        // running.
                        if (DatastoreObservers.delegates(observer).isEmpty()) {
                            observers.remove(s);
                            observer.stopWatching();
                        }
                    }
                }
            }
        }
    }
}
