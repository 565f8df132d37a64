/*
 * Internal hook called with a Task when it completes, implemented by the listener wrappers.
 */
package app.metadata.types;

public interface TaskCallback {
    void onTaskComplete(Task task);
}
