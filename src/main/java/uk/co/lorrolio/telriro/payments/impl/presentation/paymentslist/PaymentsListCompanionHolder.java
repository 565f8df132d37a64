/*
 * Creates one PaymentsListCompanion when this class is first initialised.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist;

public abstract class PaymentsListCompanionHolder {
    public static final PaymentsListCompanion Companion = new PaymentsListCompanion();
}
