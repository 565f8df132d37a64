/*
 * An Executor that hands each runnable to a Handler bound to the main looper, so callbacks run on
 * the main thread.
 */
package app.metadata.types;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs listener callbacks on the main thread.
 */
public final class ListenerExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        // Queued for a later turn of the main loop, never run inline, even when execute is called
        // from the main thread.
        handler.post(runnable);
    }
}
