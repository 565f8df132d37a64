package app.metadata.types;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import checks.Checks;

/**
 * The one Task implementation. Completes once (result, exception or cancellation); listeners are
 * queued in listenerQueue and handed the task when it completes, or at once when it already has.
 */
public final class TaskImpl extends Task {
    /**
     * Thrown by getResult of a failed task; its cause is the task's exception.
     */
    public static final class ResultException extends RuntimeException {
        public ResultException(Throwable cause) {
            super(cause);
        }
    }

    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue();
    public boolean complete;
    public volatile boolean canceled;
    public Object result;
    public Exception exception;

    @Override
    public final TaskImpl addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        listenerQueue.add(new TaskListenerWrapper(executor, listener));
        flushIfComplete();
        return this;
    }

    @Override
    public final TaskImpl addOnCompleteListener(OnCompleteListener listener) {
        return addOnCompleteListener(TaskExecutors.DEFAULT, listener);
    }

    @Override
    public final TaskImpl addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        listenerQueue.add(new TaskListenerWrapper(executor, listener));
        flushIfComplete();
        return this;
    }

    @Override
    public final TaskImpl addOnFailureListener(Executor executor, OnFailureListener listener) {
        listenerQueue.add(new TaskListenerWrapper(executor, listener));
        flushIfComplete();
        return this;
    }

    @Override
    public final TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        listenerQueue.add(new TaskListenerWrapper(executor, listener));
        flushIfComplete();
        return this;
    }

    @Override
    public final TaskImpl continueWith(Executor executor, Continuation2 continuation) {
        TaskImpl next = new TaskImpl();
        listenerQueue.add(new TaskForwarder(executor, continuation, next, 0));
        flushIfComplete();
        return next;
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /**
     * The result of a successful task; a failed one throws its exception wrapped in a
     * ResultException, a cancelled one CancellationException, an unfinished one
     * IllegalStateException.
     */
    @Override
    public final Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new ResultException(exception);
            }
            return result;
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public final TaskImpl onSuccessTask(SuccessContinuation successContinuation) {
        TaskImpl next = new TaskImpl();
        listenerQueue.add(new TaskListenerWrapper(TaskExecutors.DEFAULT, successContinuation, next));
        flushIfComplete();
        return next;
    }

    /**
     * Completes the task with result; it must not be complete yet.
     */
    public final void setResult(Object result) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            this.result = result;
        }
        listenerQueue.flush(this);
    }

    public final boolean trySetResult(Object result) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
        }
        listenerQueue.flush(this);
        return true;
    }

    /**
     * Fails the task with exception; it must not be complete yet.
     */
    public final void setException(Exception exception) {
        Checks.checkNotNull(exception, "Exception must not be null");
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            this.exception = exception;
        }
        listenerQueue.flush(this);
    }

    /**
     * Cancels the task unless it has completed already; returns whether it did.
     */
    public final boolean setCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        listenerQueue.flush(this);
        return true;
    }

    /**
     * Completes the task once its cancellation signal has succeeded, which cancels it (as
     * setCanceled does); returns whether it did.
     */
    public final boolean markSucceeded() {
        return setCanceled();
    }

    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    private void flushIfComplete() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listenerQueue.flush(this);
    }
}
