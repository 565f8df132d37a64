package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository

import app.constants.ConstantsHolder
import app.ixtavel.TerminalOrders
import app.order.model.IxtaVelSearch
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector

// Maps each query response to a successful search result and passes it downstream.
class TerminalOrdersMapCollector(
    private val downstream: FlowCollector<ConstantsHolder<IxtaVelSearch>>,
    private val mapper: TerminalOrdersRepoImpl
) : FlowCollector<ApolloResponse<TerminalOrders>> {
    /**
     * A response with null data still maps, because the mapper treats a null list as empty and
     * yields a search with no orders.
     */
    override suspend fun emit(value: ApolloResponse<TerminalOrders>) {

        downstream.emit(
            ConstantsHolder.success(
                with(mapper) {
                    // This runs with the repo as receiver because toIxtaVelSearchEntity is a
                    // member extension of TerminalOrdersRepoImpl.
                    value.data?.terminalOrders.toIxtaVelSearchEntity()
                }
            )
        )
    }
}
