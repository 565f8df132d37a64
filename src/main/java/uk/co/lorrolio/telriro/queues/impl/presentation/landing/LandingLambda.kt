package uk.co.lorrolio.telriro.queues.impl.presentation.landing

import app.graphql.PollTransactionsSearchData
import uk.co.lorrolio.telriro.transferreference.impl.edit.presentation.TransferReferenceEditState

/**
 * Merged one-argument lambdas, the role chosen by [kind]:
 * 7 - the transactions poll's data to whether new transactions exist (TransactionsRepoImpl).
 * 14 - the transfer reference editor's state to its validation error (null when valid).
 * 16 - the pay-by-QR result step's pop of the steps before it: the first step goes too (inclusive).
 * Other roles are added here by their callers' owners.
 */
@Suppress("UNCHECKED_CAST")
class LandingLambda<T, R>(private val kind: Int) : (T) -> R {
    override fun invoke(value: T): R = when (kind) {
        7 -> (value as PollTransactionsSearchData).pollTransactionsSearch.newTransactions
        14 -> (value as TransferReferenceEditState).validationError
        16 -> run { (value as androidx.navigation.PopUpToBuilder).inclusive = true }
        else -> throw IllegalStateException("LandingLambda role $kind is not written")
    } as R
}
