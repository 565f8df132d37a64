package uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinkqrcode;

/**
 * Has no members; inject casts a() to it, then to TelriroComponentImpl.
 */
public interface PaymentLinkQrCodeComponent {
}
