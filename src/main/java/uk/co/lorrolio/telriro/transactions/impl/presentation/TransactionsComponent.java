package uk.co.lorrolio.telriro.transactions.impl.presentation;

/**
 * Declares no methods; injectFields casts to it before casting to TelriroComponentImpl.
 */
public interface TransactionsComponent {
}
