package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.result;

/**
 * Marker type. The fragment base casts its component to this, then to TelriroComponentImpl.
 */
public interface PreAuthResultComponent {
}
