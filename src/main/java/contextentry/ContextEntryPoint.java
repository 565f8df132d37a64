package contextentry;

/** Marks the application's component as the one reached from the application context. */
public interface ContextEntryPoint {
}
