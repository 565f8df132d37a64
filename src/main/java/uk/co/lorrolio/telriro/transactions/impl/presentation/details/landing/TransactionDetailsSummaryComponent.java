/*
 * Empty marker interface; Hilt_TransactionDetailsSummaryFragment casts its component to this type
 * before filling fields.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing;

public interface TransactionDetailsSummaryComponent {
}
