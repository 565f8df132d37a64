package cancellation;

import app.metadata.types.TaskImpl;

/**
 * A cancellation request: its task succeeds when cancel() is called, which cancels the tasks of
 * the completion sources built with this signal.
 */
public final class CancelSignal {
    public final TaskImpl task = new TaskImpl();

    public final void cancel() {
        task.trySetResult(null);
    }
}
