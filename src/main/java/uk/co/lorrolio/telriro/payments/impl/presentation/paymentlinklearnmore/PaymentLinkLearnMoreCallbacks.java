/*
 * Interface with no methods; the Hilt base casts its generated component to this type before
 * injecting fields.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinklearnmore;

public interface PaymentLinkLearnMoreCallbacks {
}
