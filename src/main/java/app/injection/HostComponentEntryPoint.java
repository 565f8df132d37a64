package app.injection;

/**
 * Entry point of the host activity's component from which a fragment's component is built
 * (ComponentHolder fetches it with EntryPoints.get(host, HostComponentEntryPoint.class)).
 */
public interface HostComponentEntryPoint {
}
