/*
 * An empty final class with no members beyond those from Object.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult;

public final class PaymentResultStub {}
