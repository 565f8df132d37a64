package app.ixtavel

import X1.f_2
import app.graphql.adapter2.TerminalOrdersAdapter
import app.graphql.adapters2.ApolloAdapters
import app.graphql.input.TerminalOrdersInput
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

data class TerminalOrdersQuery(val filters: TerminalOrdersInput) : N_2 {

    override fun adapter(): H_2 {
        return d_2.c(TerminalOrdersAdapter, false)
    }

    override fun id(): String {
        // Operation id sent for this query; it must be regenerated whenever document() changes, or
        // the two disagree.
        return "aac59ee252267d75bae3b82924d0c3796fdeb7e8684dba92bdfc52af91389a65"
    }

    override fun serializeVariables(writer: f_2, customScalarAdapters: o_2) {
        writer.run {
            // Must match the $filters variable name declared in document().
            n0("filters")
            // filters is non-null here, matching TerminalOrdersInput! in document().
            d_2.c(ApolloAdapters.ixtaVelFilterAdapter, false)
                .b(this, customScalarAdapters, filters)
        }
    }

    override fun name(): String {
        return "TerminalOrders"
    }

    override fun document(): String {
        // Selected fields mirror IxtaVel and its nested classes; change both together.
        return "query TerminalOrders(${"$"}filters: TerminalOrdersInput!) { terminalOrders(filters: ${"$"}filters) { __typename orderId tradingName nickname scheduledDeliveryDate activationCode trackingId trackingUrl priveDex { __typename modelId modelName tid serialNumber } tradingAddress { __typename formattedAddress } deliveryAddress { __typename formattedAddress postcode } contact { __typename firstName lastName } orderState { __typename currentStatus orderPlacedDate dispatchedDate redeliveryDate deliveredDate deliveryIssueDate cancelledDate } updatedDate } }"
    }

    companion object
}
