/*
 * Serves transaction detail reads. Two methods wrap Apollo query flows in cold flows that feed a
 * collector class, which maps each response and emits into the outer flow. A third, suspend method
 * executes a summary query once. apolloClient and mapper are internal so the collectors in this
 * package can issue the nested location query and use the mapping helpers.
 */
package uk.co.lorrolio.telriro.transactions.impl.data.repository

import com.apollographql.apollo3.ApolloClient
import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.graphql.CardHolderDetailsQuery
import app.graphql.TransactionDetailsQuery
import app.graphql.TransactionQuery
import app.payment.CardholderDetailsEntity as CardholderDetails
import app.payment.TransactionDetailsEntity
import payment.util.PaymentHelpers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute

class TransactionDetailsRepoImpl (
    internal val apolloClient: ApolloClient,
    internal val mapper: PaymentHelpers
) {
    /**
     * The collector receives this flow's FlowCollector as its downstream, so every response from
     * toFlow yields one ConstantsHolder here. catch turns any exception from the query or the
     * collector into a final ErrorResult and then completes the flow. Exceptions thrown by this
     * flow's own consumers are not caught.
     */
    fun getCardholderDetails(transactionId: String, locationId: String) = flow<ConstantsHolder<CardholderDetails?>> {
        apolloClient
            .query(CardHolderDetailsQuery(transactionId = transactionId, locationId = locationId))
            .toFlow()
            .collect(CardholderDetailsCollector(this, this@TransactionDetailsRepoImpl))
    }.catch { emit(ErrorResult(it, true)) }

    /**
     * Follows the same pattern as getCardholderDetails, with TransactionDetailsEntityCollector
     * running a nested location query for each response.
     */
    fun getTransactionDetailsEntity(transactionId: String, locationId: String) = flow<ConstantsHolder<TransactionDetailsEntity>> {
        apolloClient
            .query(TransactionDetailsQuery(transactionId = transactionId, locationId = locationId))
            .toFlow()
            .collect(TransactionDetailsEntityCollector(this, this@TransactionDetailsRepoImpl))
    }.catch { emit(ErrorResult(it, true)) }

    /**
     * Unlike the two flow methods, this runs the query once and returns a single holder, with no
     * catch of its own.
     */
    suspend fun getTransactionDetailsSummaryEntity(transactionId: String, locationId: String) = apolloClient
        .query(
            TransactionQuery(
                transactionId = transactionId,
                locationId = locationId
            )
        ).safeExecute()
        .map {
            it.transaction.map(mapper)
        }
}
