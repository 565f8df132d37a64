/*
 * Method-free interface that SharePaymentLinkDefault implements.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink;

public interface SharePaymentLinkNavigation {
}
