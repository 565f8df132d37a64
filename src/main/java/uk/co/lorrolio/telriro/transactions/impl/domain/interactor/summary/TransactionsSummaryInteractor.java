/*
 * Builds paged search input by creating a suspend block holding this interactor and the call's
 * arguments, then running it through G_2.c with the caller's continuation.
 */
package uk.co.lorrolio.telriro.transactions.impl.domain.interactor.summary;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.G_2;

import transactionquery.TransactionQueryFactory;

import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader;
import uk.co.lorrolio.telriro.transactions.impl.domain.entity.TransactionsFilter;

public final class TransactionsSummaryInteractor {
    public final CustomerLoader accountInteractor;
    public final TransactionQueryFactory dispatcherProvider;

    public TransactionsSummaryInteractor(CustomerLoader customerLoader, TransactionQueryFactory transactionQueryFactory) {
        this.accountInteractor = customerLoader;
        this.dispatcherProvider = transactionQueryFactory;
    }

    public final Object getPagedSearchInput(String str, String str2, int i, TransactionsFilter transactionsFilter, String str3, Continuation continuation) {
        // Arguments reach the block in a different order: filter and str3 come before str, str2
        // and i.
        GetParamsTransactionsInteractor$getPagedSearchInput$2 getParamsTransactionsInteractor$getPagedSearchInput$2 = new GetParamsTransactionsInteractor$getPagedSearchInput$2(this, transactionsFilter, str3, str, str2, i, null);
        // Returns whatever G_2.c yields for the block and continuation.
        return G_2.c(getParamsTransactionsInteractor$getPagedSearchInput$2, continuation);
    }
}
