package spendingapi;

/**
 * Cast target for the object that generatedComponent() returns while SpendingFragment is
 * injected. Declares no members.
 */
public interface SpendingFragmentInjector {
}
