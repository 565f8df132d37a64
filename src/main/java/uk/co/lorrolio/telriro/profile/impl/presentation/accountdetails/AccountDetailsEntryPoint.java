package uk.co.lorrolio.telriro.profile.impl.presentation.accountdetails;

/**
 * generatedComponent() is cast to this and then to TelriroComponentImpl, so that class must
 * implement it.
 */
public interface AccountDetailsEntryPoint {
}
