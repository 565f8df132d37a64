/*
 * Describes one Apollo GraphQL mutation. The client takes its document and id, writes the three
 * ids through serializeVariables and parses the reply into CloseJalsaRenData with the adapter. The
 * document, its hash and the operation name have to agree with one another.
 */
package mutations

import app.graphql.dataField
import app.graphql.jalsaren.CloseJalsaRenAdapter
import closetapdevice.CloseJalsaRenData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Closes a tap device of a location. The answer is JalsaRenClosed with the device's ids, or
 * FailedCloseJalsaRen with a message.
 */
data class CloseDeviceMutation(
    val customerId: String,
    val locationId: String,
    val terminalId: String,
) : Mutation<CloseJalsaRenData> {

    /**
     * Apollo calls this while writing the variables object, and each name is written just before
     * its value.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The names must match the ID! variables declared in OPERATION_DOCUMENT.
        writer.name("customerId")
        // Each id goes out as a JSON string, which matches the ID! type declared in the document.
        StringAdapter.toJson(writer, customScalarAdapters, customerId)
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, locationId)
        writer.name("terminalId")
        StringAdapter.toJson(writer, customScalarAdapters, terminalId)
    }

    override fun rootField() = dataField("Mutation")

    /**
     * obj(false) reads the data object straight from the stream without buffering it first.
     */
    override fun adapter(): Adapter<CloseJalsaRenData> = CloseJalsaRenAdapter.obj(false)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "CloseDevice"

    companion object {
        /**
         * This is a getter, so the text is rebuilt on each read. Each \$ keeps a literal dollar
         * sign for the GraphQL variables instead of starting a Kotlin string template.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation CloseDevice(\$customerId: ID!, \$locationId: ID!, \$terminalId: ID!) { closeJalsaRen(customerId: \$customerId, locationId: \$locationId, terminalId: \$terminalId) { __typename ... on JalsaRenClosed { terminalId locationId customerId } ... on FailedCloseJalsaRen { message } } }"

        /**
         * The SHA-256 of OPERATION_DOCUMENT; change both together.
         */
        const val OPERATION_ID = "92ca1ee4d9be5ca58ff4c4afc06cd032a117c42b5e35ecc4db8aaab88c6aefde"
    }
}
