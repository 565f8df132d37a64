package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult;

/**
 * No members. injectFragment casts it to TelriroComponentImpl, so any instance must also be one.
 */
public interface PaymentResultComponent {}
