package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.reason.replacement;

/**
 * injectOnce casts the component to this type, then to TelriroComponentImpl.
 */
public interface ReplacementEntryPoint {
}
