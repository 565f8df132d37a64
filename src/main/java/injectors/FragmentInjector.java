package injectors;

/**
 * A fragment injector of the fragment component (TelriroComponentImpl implements it). Declares no methods.
 */
public interface FragmentInjector {
}
