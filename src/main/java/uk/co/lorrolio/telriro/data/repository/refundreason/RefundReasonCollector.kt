/*
 * Maps each GraphQL refund-reasons response to a result of entities and pushes it to the
 * downstream collector supplied by RefundReasonRepoImpl's flow.
 */
package uk.co.lorrolio.telriro.data.repository.refundreason

import com.apollographql.apollo3.api.ApolloResponse
import refund.entity.RefundReasonValueEntity
import app.graphql.RefundReason
import app.graphql.RefundReasonsData
import kotlinx.coroutines.flow.FlowCollector
import app.constants.ConstantsHolder as DataResult

internal class RefundReasonCollector(
    private val downstream: FlowCollector<DataResult<List<RefundReasonValueEntity>>>,
    private val context: RefundReasonRepoImpl,
) : FlowCollector<ApolloResponse<RefundReasonsData>> {

    override suspend fun emit(response: ApolloResponse<RefundReasonsData>) {
        val result =
            (response.data?.refundReasons as List<RefundReason>?)?.takeIf { it.isNotEmpty() }?.map {
                RefundReasonValueEntity(
                    id = it.id.toInt(),
                    type = it.type,
                    description = it.description
                )
            }?.let { reasons ->
                with(context.repository) {
                    DataResult.success(reasons)
                }
            } ?: run {
                val exception = IllegalArgumentException("Refund reasons can not be empty")
                DataResult.error(exception)
            }
        // Runs once per response, so each response from the query flow produces exactly one
        // downstream result.
        downstream.emit(result)
    }
}
