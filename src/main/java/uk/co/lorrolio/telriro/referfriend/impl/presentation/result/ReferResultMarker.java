/*
 * Empty interface; Hilt_ReferResultFragment casts the generated component to it before casting
 * again to TelriroComponentImpl.
 */
package uk.co.lorrolio.telriro.referfriend.impl.presentation.result;

public interface ReferResultMarker {
}
