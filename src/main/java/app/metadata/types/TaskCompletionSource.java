/*
 * Owns one TaskImpl and lets producer code settle it with a result or an exception; the second
 * constructor also subscribes to a cancel signal's task.
 */
package app.metadata.types;

import cancellation.CancelSignal;
import checks.Checks;
import listeners.MultiListener;

public final class TaskCompletionSource {
    public final TaskImpl task = new TaskImpl();

    public TaskCompletionSource() {}

    /**
     * Subscribes the outer MultiListener, which wraps one that wraps this source, as a success
     * listener on the signal's task, run on TaskExecutors.DEFAULT.
     */
    public TaskCompletionSource(CancelSignal signal) {
        MultiListener forwarder = new MultiListener(this, 8);
        MultiListener listener = new MultiListener(forwarder, 7);
        ListenerExecutor executor = TaskExecutors.DEFAULT;
        ((TaskImpl) signal.task).addOnSuccessListener(executor, listener);
    }

    public final void setException(Exception exception) {
        task.setException(exception);
    }

    public final void setResult(Object result) {
        task.setResult(result);
    }

    /**
     * Settles at most once: the complete flag is tested and set under the task lock, so a second
     * call returns false and keeps the first outcome. A null exception fails checkNotNull before
     * the lock is taken.
     */
    public final boolean trySetException(Exception exception) {
        TaskImpl task = this.task;
        Checks.checkNotNull(exception, "Exception must not be null");
        Object lock;
        lock = task.lock;
        synchronized (lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = exception;
        }
        // Listeners are flushed after the lock is released, so callbacks do not run while the lock
        // is held.
        task.listenerQueue.flush(task);
        return true;
    }

    public final void trySetResult(Object result) {
        task.trySetResult(result);
    }
}
