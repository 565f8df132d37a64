package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink;

/**
 * Final class with no members, so it holds no state or behaviour.
 */
public final class CreatePaymentLinkConstants {

}
