package app.metadata.types;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    /**
     * The executor of listeners registered without one: the main thread.
     */
    public static final ListenerExecutor DEFAULT = new ListenerExecutor();

    /**
     * Runs a callback on the thread that completes the task (chained continuation tasks).
     */
    public static final Executor IMMEDIATE = Runnable::run;

    private TaskExecutors() {}
}
