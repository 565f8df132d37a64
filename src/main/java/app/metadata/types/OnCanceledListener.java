package app.metadata.types;

public interface OnCanceledListener {
    /**
     * Called once the task was cancelled.
     */
    void onCanceled();
}
