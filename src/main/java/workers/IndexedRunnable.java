package workers;

import app.metadata.types.OnCanceledListener;
import app.metadata.types.TaskListenerWrapper;

/**
 * Merged runnable, role chosen by index: 1 = tells a cancel listener wrapper's listener that its
 * task was cancelled (read under the wrapper's lock).
 */
public final class IndexedRunnable implements Runnable {
    public final Object owner;
    public final int index;

    public IndexedRunnable(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        TaskListenerWrapper wrapper = (TaskListenerWrapper) owner;
        synchronized (wrapper.lock) {
            if (wrapper.listener != null) {
                ((OnCanceledListener) wrapper.listener).onCanceled();
            }
        }
    }
}
