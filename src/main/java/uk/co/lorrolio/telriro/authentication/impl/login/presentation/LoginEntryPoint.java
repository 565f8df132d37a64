package uk.co.lorrolio.telriro.authentication.impl.login.presentation;

/**
 * The login screen's entry point of the fragment component (TelriroComponentImpl implements it). Declares no methods.
 */
public interface LoginEntryPoint {
}
