package uk.co.lorrolio.telriro.lanbenia.impl.presentation;

/**
 * Declares no methods; injectFragment casts the component to it, then to TelriroComponentImpl.
 */
public interface ActivationComponentEntryPoint {
}
