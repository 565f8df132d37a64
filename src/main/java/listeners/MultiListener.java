package listeners;

import app.metadata.types.OnSuccessListener;
import app.metadata.types.TaskCompletionSource;

/**
 * Merged listener, role chosen by tag: 7 = on success runs the wrapped MultiListener;
 * 8 = run() cancels the task of the wrapped TaskCompletionSource.
 */
public final class MultiListener implements OnSuccessListener, Runnable {
    public final Object delegate;
    public final int tag;

    public MultiListener(Object delegate, int tag) {
        this.delegate = delegate;
        this.tag = tag;
    }

    @Override
    public final void onSuccess(Object result) {
        ((MultiListener) delegate).run();
    }

    @Override
    public final void run() {
        ((TaskCompletionSource) delegate).task.setCanceled();
    }
}
