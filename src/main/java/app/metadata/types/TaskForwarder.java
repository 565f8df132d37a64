/*
 * Connects a finished task to a continuation on a given executor and passes outcomes into its own
 * TaskImpl: onTaskComplete posts a DispatchRunnable, while the success, failure and cancel
 * callbacks settle the target task directly.
 */
package app.metadata.types;

import dispatch.DispatchRunnable;
import java.util.concurrent.Executor;

public final class TaskForwarder implements TaskCallback, OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final int mode;
    public final Executor executor;
    public final Continuation2 continuation;
    public final TaskImpl task;

    public TaskForwarder(Executor executor, Continuation2 continuation, TaskImpl task, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void onTaskComplete(Task completed) {
        // Mode 0 posts DispatchRunnable kind 2 and any other mode kind 3, each carrying the
        // completed task; DispatchRunnable decides what each kind does, and it runs wherever the
        // executor runs it.
        switch (mode) {
            case 0:
                {
                    DispatchRunnable runnable = new DispatchRunnable(this, 2, completed, false);
                    executor.execute(runnable);
                    return;
                }
            default:
                {
                    DispatchRunnable runnable = new DispatchRunnable(this, 3, completed, false);
                    executor.execute(runnable);
                    return;
                }
        }
    }

    @Override
    public void onCanceled() {
        task.setCanceled();
    }

    @Override
    public void onFailure(Exception exception) {
        task.setException(exception);
    }

    @Override
    public void onSuccess(Object result) {
        task.setResult(result);
    }
}
