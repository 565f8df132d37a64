/*
 * Defines the Apollo mutation that submits a queue booking form for one market. serializeVariables
 * writes marketId as a string and then the form as a JSON object. The reply decodes through
 * SubmitQueueBookingsFormAdapter into SubmitQueueBookingsFormData.
 */
package adoption

import app.graphql.dataField
import app.graphql.adapters2.ApolloAdapters
import app.graphql.input.QueueBookingForm
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import graphql.adapters.SubmitQueueBookingsFormAdapter

internal data class SubmitQueueBookingsFormMutation(
    public val marketId: String,
    public val queueBookingForm: QueueBookingForm,
) : Mutation<SubmitQueueBookingsFormData> {
    /**
     * Both keys must match the variables that document() declares, and both are declared non-null
     * there.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("marketId")
        StringAdapter.toJson(writer, customScalarAdapters, marketId)
        writer.name("queueBookingForm")
        // The form is written through ApolloAdapters.contactDetailsAdapter, with obj(false)
        // wrapping it as an object adapter, so changes to the QueueBookingForm fields must be
        // reflected in that adapter.
        ApolloAdapters.contactDetailsAdapter.obj(false).toJson(writer, customScalarAdapters, queueBookingForm)
    }

    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<SubmitQueueBookingsFormData> =
            SubmitQueueBookingsFormAdapter.obj(false)

    override fun id() = "363ebb7e65a1fe8cd971c3f54131d368096fdd8e9d12acbf6d7e3297601cd7be"

    /**
     * submitQueueBookingsForm has no selection set, so its value is a scalar and decodes into the
     * Any? field.
     */
    override fun document() =
            "mutation SubmitQueueBookingsForm(${"$"}marketId: ID!, ${"$"}queueBookingForm: QueueBookingForm!) { submitQueueBookingsForm(marketId: ${"$"}marketId, queueBookingForm: ${"$"}queueBookingForm) }"

    override fun name() = "SubmitQueueBookingsForm"

    companion object {
        val OPERATION_NAME = "SubmitQueueBookingsForm"
    }
}
