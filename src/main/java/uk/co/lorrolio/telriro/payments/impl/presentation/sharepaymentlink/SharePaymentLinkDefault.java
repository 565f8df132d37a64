/*
 * Provides one shared instance of the method-free SharePaymentLinkNavigation type.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink;

public final class SharePaymentLinkDefault implements SharePaymentLinkNavigation {
    public static final SharePaymentLinkDefault INSTANCE = new SharePaymentLinkDefault();
}
