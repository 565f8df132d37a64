package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason;

/**
 * TelriroComponentImpl must implement this, since injectFragment casts through it.
 */
public interface ReturnOrReplaceReasonEntryPoint {
}
