/*
 * Empty interface that Hilt_TransferDetailsLandingFragment.inject casts the generated component
 * to.
 */
package uk.co.lorrolio.telriro.transferpresentation.details.landing;

public interface TransferDetailsLandingCallbacks {
}
