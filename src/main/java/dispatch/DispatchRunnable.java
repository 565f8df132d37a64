/*
 * Runs the step a completed task triggers, on whatever executor a wrapper posts it to, and kind
 * picks that step. Kinds 2 and 3 call the forwarder's continuation with the completed task and
 * settle the forwarder's task from what it returns or throws. Kinds 4 to 6 hand the task, its
 * exception or its result to the wrapper's listener under the wrapper's lock. Tasks a continuation
 * returns are not awaited here; mirror subscribes the owner to them, so the dependent task settles
 * when they do.
 */
package dispatch;

import java.util.concurrent.CancellationException;

import app.metadata.types.OnCompleteListener;
import app.metadata.types.OnFailureListener;
import app.metadata.types.OnSuccessListener;
import app.metadata.types.SuccessContinuation;
import app.metadata.types.Task;
import app.metadata.types.TaskExecutors;
import app.metadata.types.TaskForwarder;
import app.metadata.types.TaskImpl;
import app.metadata.types.TaskListenerWrapper;

/**
 * Merged runnable that a task's listener wrappers post to their executor once the task completes;
 * kind picks the work: 2 continueWith (the continuation's value completes the forwarder's task),
 * 3 continueWithTask (the continuation's task is mirrored into it), 4 complete listener,
 * 5 failure listener, 6 success listener, 7 success continuation (its task is mirrored into the
 * wrapper's task).
 */
public final class DispatchRunnable implements Runnable {
    /**
     * The TaskForwarder for kinds 2 and 3, a TaskListenerWrapper for every other kind; run casts
     * it unchecked, so a mismatched kind throws ClassCastException.
     */
    public final Object owner;
    public final int kind;
    /**
     * The completed task; kind 2 also casts it to TaskImpl to read its canceled flag.
     */
    public final Object completed;
    public final boolean flag;

    public DispatchRunnable(Object owner, int kind, Object completed, boolean flag) {
        this.owner = owner;
        this.kind = kind;
        this.completed = completed;
        this.flag = flag;
    }

    @Override
    public final void run() {
        Task task = (Task) completed;
        switch (kind) {
            case 2: {
                TaskForwarder forwarder = (TaskForwarder) owner;
                // Only kind 2 checks for cancellation: a canceled source cancels the forwarder's
                // task, and the continuation is never called.
                if (((TaskImpl) task).canceled) {
                    forwarder.task.setCanceled();
                    return;
                }
                Object value;
                try {
                    value = forwarder.continuation.then(task);
                } catch (TaskImpl.ResultException e) {
                    forwarder.task.setException((Exception) e.getCause());
                    return;
                } catch (Exception e) {
                    forwarder.task.setException(e);
                    return;
                }
                forwarder.task.setResult(value);
                return;
            }
            case 3: {
                TaskForwarder forwarder = (TaskForwarder) owner;
                Object next;
                try {
                    next = forwarder.continuation.then(task);
                } catch (TaskImpl.ResultException e) {
                    forwarder.task.setException((Exception) e.getCause());
                    return;
                } catch (Exception e) {
                    forwarder.task.setException(e);
                    return;
                }
                // A null task can't be mirrored, so a NullPointerException fails the forwarder.
                if (next == null) {
                    forwarder.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                mirror((Task) next, forwarder, forwarder, forwarder);
                return;
            }
            case 4: {
                TaskListenerWrapper wrapper = (TaskListenerWrapper) owner;
                // The listener is read under the lock, so a listener set to null there is skipped.
                synchronized (wrapper.lock) {
                    if (wrapper.listener != null) {
                        ((OnCompleteListener) wrapper.listener).onComplete(task);
                    }
                }
                return;
            }
            case 5: {
                TaskListenerWrapper wrapper = (TaskListenerWrapper) owner;
                synchronized (wrapper.lock) {
                    if (wrapper.listener != null) {
                        ((OnFailureListener) wrapper.listener).onFailure(task.getException());
                    }
                }
                return;
            }
            case 6: {
                TaskListenerWrapper wrapper = (TaskListenerWrapper) owner;
                synchronized (wrapper.lock) {
                    if (wrapper.listener != null) {
                        ((OnSuccessListener) wrapper.listener).onSuccess(task.getResult());
                    }
                }
                return;
            }
            default: {
                TaskListenerWrapper wrapper = (TaskListenerWrapper) owner;
                Task next;
                try {
                    // In this kind the wrapper's lock field holds the success continuation, which
                    // gets the task's result, not the task.
                    next = ((SuccessContinuation) wrapper.lock).then(task.getResult());
                } catch (TaskImpl.ResultException e) {
                    wrapper.onFailure((Exception) e.getCause());
                    return;
                } catch (CancellationException e) {
                    wrapper.onCanceled();
                    return;
                } catch (Exception e) {
                    wrapper.onFailure(e);
                    return;
                }
                if (next == null) {
                    wrapper.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                mirror(next, wrapper, wrapper, wrapper);
            }
        }
    }

    /**
     * Registers the owner for next's success, failure and cancellation on the IMMEDIATE executor,
     * so the dependent task ends with next's outcome.
     */
    private static void mirror(Task next, OnSuccessListener onSuccess, OnFailureListener onFailure,
            app.metadata.types.OnCanceledListener onCanceled) {
        next.addOnSuccessListener(TaskExecutors.IMMEDIATE, onSuccess);
        next.addOnFailureListener(TaskExecutors.IMMEDIATE, onFailure);
        next.addOnCanceledListener(TaskExecutors.IMMEDIATE, onCanceled);
    }
}
