/*
 * Empty marker interface; Hilt_TransactionChargesFragment casts its component to it before
 * injection.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens;

public interface TransactionChargesComponent {
}
