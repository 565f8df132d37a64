package uk.co.lorrolio.telriro.dorvonex.impl.presentation.contactus;

/**
 * TelriroComponentImpl must implement this, since injectFragment casts the component through it.
 */
public interface ReplacementContactUsFragmentEntryPoint {
}
