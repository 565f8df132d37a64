/*
 * Empty interface that declares no members for callers to use.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinkqrcode;

public interface PaymentLinkQrCodeEntryPoint {
}
