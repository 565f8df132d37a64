/*
 * Defines the TerminalOrders GraphQL query for Apollo. It writes the filters as the one variable,
 * offers both the query text and a fixed id, and parses the response into TerminalOrders through
 * TerminalOrdersAdapter. The document selects the same fields that IxtaVel and its nested classes
 * hold, so the text, the id and the classes must stay in step.
 */
package app.ixtavel

import app.graphql.dataField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter2.TerminalOrdersAdapter
import app.graphql.adapters2.ApolloAdapters
import app.graphql.input.TerminalOrdersInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters

data class TerminalOrdersQuery(val filters: TerminalOrdersInput) : Query<TerminalOrders> {

    override fun rootField() = dataField("Query")

    override fun adapter(): Adapter<TerminalOrders> {
        // obj(false) reads the response object in one pass, without buffering it first.
        return TerminalOrdersAdapter.obj(false)
    }

    override fun id(): String {
        // Fixed identifier sent in place of the query text for persisted queries; it is tied to
        // document(), so editing the text needs a new id.
        return "aac59ee252267d75bae3b82924d0c3796fdeb7e8684dba92bdfc52af91389a65"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.run {
            // Writes the one variable under the name filters, matching $filters in document().
            name("filters")
            ApolloAdapters.ixtaVelFilterAdapter.obj(false)
                .toJson(this, customScalarAdapters, filters)
        }
    }

    /**
     * Operation name; it must match the name given in the query text.
     */
    override fun name(): String {
        return "TerminalOrders"
    }

    override fun document(): String {
        // Selected fields mirror IxtaVel and its nested classes; change both together.
        return "query TerminalOrders(${"$"}filters: TerminalOrdersInput!) { terminalOrders(filters: ${"$"}filters) { __typename orderId tradingName nickname scheduledDeliveryDate activationCode trackingId trackingUrl priveDex { __typename modelId modelName tid serialNumber } tradingAddress { __typename formattedAddress } deliveryAddress { __typename formattedAddress postcode } contact { __typename firstName lastName } orderState { __typename currentStatus orderPlacedDate dispatchedDate redeliveryDate deliveredDate deliveryIssueDate cancelledDate } updatedDate } }"
    }

    companion object
}
