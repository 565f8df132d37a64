/*
 * Defines the Apollo query that asks whether one customer is eligible for queue booking. Only
 * customerId is sent as a variable. The reply decodes through QueueBookingEligibilityAdapter into
 * QueueBookingData, which is imported here under the alias BookingEligibilityTrackingData.
 */
package adoption

import app.graphql.dataField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import graphql.adapters.QueueBookingEligibilityAdapter
import adoption.QueueBookingData as BookingEligibilityTrackingData

internal data class BookingEligibilityQuery(
    public val customerId: String,
) : Query<BookingEligibilityTrackingData> {
    /**
     * customerId is the only variable, and it must be written under the same key that document()
     * declares as ID!.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters, customerId)
    }

    override fun rootField() = dataField("Query")

    override fun adapter(): Adapter<BookingEligibilityTrackingData> =
            QueueBookingEligibilityAdapter.obj(false)

    override fun id() = "b7bc43288d7d160869931b610565d9af6680f3a36602e5bc6acd02aeb372b368"

    /**
     * queueBookingEligibility has no selection set, so in GraphQL terms it returns a scalar or
     * enum value, not an object.
     */
    override fun document() =
            "query BookingEligibility(${"$"}customerId: ID!) { queueBookingEligibility(customerId: ${"$"}customerId) }"

    override fun name() = "BookingEligibility"

    companion object {
        val OPERATION_NAME = "BookingEligibility"
    }
}
