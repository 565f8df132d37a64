/*
 * Fetches a customer's terminal returns once through Apollo. It hands the response and the
 * original filter to the mapper to build a TerminalReturnSearch. Domain return statuses are
 * translated to the generated ReturnStatus before the query is built.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository

import app.constants.ConstantsHolder
import order.TerminalReturnSearch
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.mapper.toSolviTiaSearchEntity
import app.graphql.input.TerminalReturnsInput
import app.order.model.TerminalReturnsFilter
import app.ixtavel.TerminalReturnsQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.mapper.MapperCompanionHolder
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.SolviTiaStatus
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import uk.co.lorrolio.telriro.data.type.ReturnStatus

class TerminalReturnsRepoImpl(
    private val apolloClient: ApolloClient,
    private val mapper: MapperCompanionHolder
) {
    suspend fun getSolviTiaSearchEntity(
        customerId: String,
        filter: TerminalReturnsFilter
    ): ConstantsHolder<TerminalReturnSearch> {
        val locationIds = filter.locationIds?.toList().orEmpty()
        // Statuses already arrive as SolviTiaStatus values, so no string parsing happens here. A
        // null list leaves returnStatuses absent, while an empty list is sent as present and
        // empty. A null locationIds filter is sent as an empty list.
        val statuses = filter.statuses?.map {
            when (it) {
                SolviTiaStatus.REQUESTED -> ReturnStatus.Requested
                SolviTiaStatus.IN_PROGRESS -> ReturnStatus.InProgress
                SolviTiaStatus.COLLECTED -> ReturnStatus.Collected
                SolviTiaStatus.CANCELLED -> ReturnStatus.Cancelled
            }
        }
        val query = TerminalReturnsQuery(
            input = TerminalReturnsInput(
                customerId = customerId,
                locationIds = locationIds,
                returnStatuses = if (statuses == null) Optional.Absent else Optional.Present(statuses)
            )
        )
        return apolloClient
            .query(query)
            .safeExecute()
            .map {
                // The mapper receives both the response data and the original filter.
                mapper.toSolviTiaSearchEntity(it, filter)
            }
    }
}
