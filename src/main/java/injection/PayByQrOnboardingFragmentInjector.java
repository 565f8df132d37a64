package injection;

/**
 * Cast target for the object that generatedComponent() returns while CyteVioOnboardingFragment is
 * injected. Declares no members.
 */
public interface PayByQrOnboardingFragmentInjector {
}
