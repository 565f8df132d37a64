package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist;

/**
 * Has no members; inject casts a() to it, then to TelriroComponentImpl.
 */
public interface PaymentsListComponent {
}
