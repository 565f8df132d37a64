package app.metadata.types;

/**
 * The state behind a cancellation request (TaggedWrapper tag 8): its task completes with the value
 * set first; later values are ignored.
 */
public final class MetadataStore {
    public final TaskImpl task = new TaskImpl();

    public final void setValue(Object value) {
        task.trySetResult(value);
    }
}
