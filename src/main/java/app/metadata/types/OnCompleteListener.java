/*
 * Callback invoked with a Task once it has finished, whatever the outcome.
 */
package app.metadata.types;

public interface OnCompleteListener {
    void onComplete(Task task);
}
