package entrypoints;

/**
 * A screen entry point of the fragment component (TelriroComponentImpl implements it). Declares no methods.
 */
public interface ScreenEntryPoint {
}
