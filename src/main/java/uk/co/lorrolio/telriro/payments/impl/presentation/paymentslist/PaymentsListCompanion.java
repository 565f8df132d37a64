/*
 * Empty final class; PaymentsListCompanionHolder keeps one shared instance of it.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist;

public final class PaymentsListCompanion {
}
