package app.metadata.types;

import java.util.ArrayDeque;

/**
 * The callbacks registered on one task. flush hands each queued callback the task once, outside
 * the lock; callbacks added while a flush runs are handed over by that same flush.
 */
public final class ListenerQueue {
    private final Object lock = new Object();
    private ArrayDeque<TaskCallback> queue;
    private boolean flushing;

    public final void add(TaskCallback callback) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(callback);
        }
    }

    public final void flush(Task task) {
        synchronized (lock) {
            if (queue == null || flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            TaskCallback callback;
            synchronized (lock) {
                callback = queue.poll();
                if (callback == null) {
                    flushing = false;
                    return;
                }
            }
            callback.onTaskComplete(task);
        }
    }
}
