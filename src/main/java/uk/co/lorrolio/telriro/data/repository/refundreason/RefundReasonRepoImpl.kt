package uk.co.lorrolio.telriro.data.repository.refundreason

import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.z_2
import refund.entity.RefundReasonValueEntity
import app.graphql.RefundReasonQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.constants.ConstantsHolder as DataResult

/**
 * Fetches the refund reasons, emitting an error result when they are missing or the query fails.
 *
 * @property apolloClient The Apollo client
 */
class RefundReasonRepoImpl(
    val repository: z_2,
    private val apolloClient: ApolloClient
) {
    /**
     * Cold flow: every collection runs the query again.
     */
    fun getRefundReasons(): Flow<DataResult<List<RefundReasonValueEntity>>> = flow {
        apolloClient.query(RefundReasonQuery()).toFlow()
            .collect(RefundReasonCollector(this, this@RefundReasonRepoImpl))
    }.catch { e ->
        val error = DataResult.error(e)
        // Exceptions from the query or the collector end the flow with this single error result.
        emit(error)
    }

}
