package uk.co.lorrolio.telriro.queues.impl.presentation.landing

import app.graphql.PollTransactionsSearchData

/**
 * Merged one-argument lambdas, the role chosen by [kind]:
 * 7 - the transactions poll's data to whether new transactions exist (TransactionsRepoImpl).
 * Other roles are added here by their callers' owners.
 */
@Suppress("UNCHECKED_CAST")
class LandingLambda<T, R>(private val kind: Int) : (T) -> R {
    override fun invoke(value: T): R = when (kind) {
        7 -> (value as PollTransactionsSearchData).pollTransactionsSearch.newTransactions
        else -> throw IllegalStateException("LandingLambda role $kind is not written")
    } as R
}
