package retainedentry;

/** Marks the application's component as the one that activity-retained components are built from. */
public interface RetainedEntryPoint {
}
