package app.ui;

/**
 * A component that can give memory back when the system asks (ComponentCallbacks2 levels).
 */
public interface LifecycleAware {
    void trimMemory(int level);
}
