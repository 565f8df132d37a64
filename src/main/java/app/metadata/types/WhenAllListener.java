/*
 * Combines the outcomes of a fixed number of tasks into one TaskImpl: each callback increments a
 * counter under a shared lock, and when the counts add up to totalTasks the target is settled with
 * a failure, a cancellation or a null result.
 */
package app.metadata.types;

import java.util.concurrent.ExecutionException;

public final class WhenAllListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public int successCount;
    public int failureCount;
    public int cancelCount;
    /**
     * Keeps only the most recent failure; each later failure overwrites the one before.
     */
    public Exception exception;
    public boolean hasCancelled;
    public final Object lock = new Object();
    public final int totalTasks;
    public final TaskImpl taskSource;

    public WhenAllListener(int totalTasks, TaskImpl taskSource) {
        this.totalTasks = totalTasks;
        this.taskSource = taskSource;
    }

    // Completes the task once every underlying task has reported back.
    public final void checkCompletion() {
        // The callbacks call this while holding lock, so the plain int counters are read
        // consistently.
        int finished = successCount + failureCount + cancelCount;
        int totalTasks = this.totalTasks;
        // Settles only when the sum equals totalTasks exactly; with totalTasks 0 no callback ever
        // reaches this point, so the task is not settled here.
        if (finished == totalTasks) {
            Exception exception = this.exception;
            TaskImpl taskSource = this.taskSource;
            // Failure wins over cancellation: with 3 tasks where 1 failed and 1 was cancelled, the
            // message reads "1 out of 3 underlying tasks failed" and wraps the last exception.
            if (exception != null) {
                taskSource.setException(new ExecutionException(failureCount + " out of " + totalTasks + " underlying tasks failed", this.exception));
                return;
            }
            // Reached only when nothing failed; one cancellation then cancels the whole, and
            // otherwise every task succeeded and the result is null.
            if (hasCancelled) {
                taskSource.setCanceled();
                return;
            }
            taskSource.setResult(null);
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            cancelCount++;
            hasCancelled = true;
            checkCompletion();
            return;
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (lock) {
            failureCount++;
            this.exception = exception;
            checkCompletion();
            return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        synchronized (lock) {
            successCount++;
            checkCompletion();
            return;
        }
    }
}
