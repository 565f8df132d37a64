/*
 * Callback that receives the result object of a successful task.
 */
package app.metadata.types;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
