package app.netcache;

/**
 * Contract for a component that can be shut down and asked whether it has terminated.
 */
public interface ShutdownHandle {
    boolean isTerminated();

    void shutdown();
}
