/*
 * Adapts each kind of task listener to the TaskCallback hook. The constructor picks a mode from
 * the listener type (0 cancel, 1 complete, 2 failure, 3 success, 4 success continuation), and
 * onTaskComplete filters on the finished task's state before posting work to the executor. In mode
 * 4 the lock and listener fields hold the continuation and the result task instead, and the
 * success, failure and cancel callbacks settle that result task.
 */
package app.metadata.types;

import dispatch.DispatchRunnable;
import java.util.concurrent.Executor;
import workers.IndexedRunnable;

public final class TaskListenerWrapper implements TaskCallback, OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final int mode;
    // Lock object, or the success continuation in mode 4.
    public final Object lock;
    public final Executor executor;
    // The wrapped listener, or the resulting task in mode 4.
    public final Object listener;

    public TaskListenerWrapper(Executor executor, OnCanceledListener listener) {
        mode = 0;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskListenerWrapper(Executor executor, OnCompleteListener listener) {
        mode = 1;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskListenerWrapper(Executor executor, OnFailureListener listener) {
        mode = 2;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskListenerWrapper(Executor executor, OnSuccessListener listener) {
        mode = 3;
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Mode 4 has no separate lock object: the continuation takes the lock field and the result
     * task the listener field, which the outcome callbacks cast back to TaskImpl.
     */
    public TaskListenerWrapper(Executor executor, SuccessContinuation continuation, TaskImpl task) {
        mode = 4;
        this.executor = executor;
        this.lock = continuation;
        this.listener = task;
    }

    @Override
    public final void onTaskComplete(Task completed) {
        // Modes 0, 2 and 3 read the listener under lock and post nothing when it is null.
        switch (mode) {
            case 0:
                // Cancel listeners fire only when the finished task was cancelled.
                if (((TaskImpl) completed).canceled) {
                    synchronized (lock) {
                        if (listener == null) {
                            return;
                        }
                    }
                    executor.execute(new IndexedRunnable(this, 1));
                }
                return;
            case 1:
                // Complete listeners run for every outcome; the empty synchronized block only
                // acquires and releases the lock before posting.
                synchronized (lock) {}
                executor.execute(new DispatchRunnable(this, 4, completed, false));
                return;
            case 2:
                // Failure here means neither successful nor cancelled, so a cancelled task never
                // reaches a failure listener.
                if (!completed.isSuccessful() && !((TaskImpl) completed).canceled) {
                    synchronized (lock) {
                        if (listener == null) {
                            return;
                        }
                    }
                    executor.execute(new DispatchRunnable(this, 5, completed, false));
                }
                return;
            case 3:
                // Success listeners run only when isSuccessful is true.
                if (completed.isSuccessful()) {
                    synchronized (lock) {
                        if (listener == null) {
                            return;
                        }
                    }
                    executor.execute(new DispatchRunnable(this, 6, completed, false));
                }
                return;
            default:
                {
                    // Mode 4 posts without checking the task's state, so its runnable sees
                    // success, failure and cancellation alike.
                    DispatchRunnable runnable = new DispatchRunnable(this, 7, completed, false);
                    executor.execute(runnable);
                    return;
                }
        }
    }

    /**
     * Only valid in mode 4; in other modes listener is not a TaskImpl and the cast throws
     * ClassCastException.
     */
    @Override
    public void onCanceled() {
        ((TaskImpl) listener).setCanceled();
    }

    @Override
    public void onFailure(Exception exception) {
        ((TaskImpl) listener).setException(exception);
    }

    @Override
    public void onSuccess(Object result) {
        ((TaskImpl) listener).setResult(result);
    }
}
