package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink;

/**
 * Interface with no methods, usable only as a marker type.
 */
public interface CreatePaymentLinkListener {

}
