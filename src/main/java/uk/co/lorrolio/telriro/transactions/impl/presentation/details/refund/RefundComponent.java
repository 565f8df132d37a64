package uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund;

/**
 * Marker type. The refund fragment base casts its component to this before TelriroComponentImpl.
 */
public interface RefundComponent {}
