/*
 * Callback that receives the exception a task failed with.
 */
package app.metadata.types;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
