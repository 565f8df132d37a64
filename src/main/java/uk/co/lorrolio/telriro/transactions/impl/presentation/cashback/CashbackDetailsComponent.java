/*
 * Empty marker interface; Hilt_CashbackDetailsFragment casts its component to this type before
 * injecting.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback;

public interface CashbackDetailsComponent {
}
