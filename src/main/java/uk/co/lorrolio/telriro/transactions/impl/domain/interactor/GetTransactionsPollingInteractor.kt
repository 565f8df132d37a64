package uk.co.lorrolio.telriro.transactions.impl.domain.interactor

class GetTransactionsPollingInteractor {
    /**
     * Being an IllegalStateException, callers catching that type also catch this.
     */
    class SelectedUserNotFoundException : IllegalStateException()
}
