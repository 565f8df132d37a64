package navigation;

/**
 * The replacement screens' entry point of the fragment component (TelriroComponentImpl implements it). Declares no methods.
 */
public interface ReplacementNavEvent {
}
