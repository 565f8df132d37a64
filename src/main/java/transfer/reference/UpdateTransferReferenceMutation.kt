/*
 * Describes a GraphQL mutation that sets the transfer reference for one location of a customer.
 * serializeVariables writes the three constructor values under the variable names the document
 * declares. adapter() reads the reply's transferReferenceUpdate into UpdateTransferReferenceData.
 */
package transfer.reference

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.dataField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import transfer.TransferReferenceUpdateAdapter

public data class UpdateTransferReferenceMutation(
    val customerId: String,
    val locationId: String,
    val reference: String,
) : Mutation<UpdateTransferReferenceData> {
    public companion object {
        /**
         * ${'$'} yields a literal dollar sign inside the Kotlin string, so the text holds GraphQL
         * variables such as $customerId rather than Kotlin templates, and their names must match
         * those written in serializeVariables.
         */
        internal val OPERATION_DOCUMENT: String =
            "mutation UpdateTransferReference(${'$'}customerId: ID!, ${'$'}locationId: ID!, ${'$'}reference: String!) { transferReferenceUpdate(customerId: ${'$'}customerId, locationId: ${'$'}locationId, reference: ${'$'}reference) { locationId transferReference } }"
    }

    /**
     * Writes the three names and values without opening an object, so the caller must have begun
     * one.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters, customerId)
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, locationId)
        writer.name("reference")
        StringAdapter.toJson(writer, customScalarAdapters, reference)
    }

    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<UpdateTransferReferenceData> =
            TransferReferenceUpdateAdapter.obj(false)

    override fun id(): String = "790543355cbcc2635cc2a2c7530a51cc3a0a141a1e608921030694e55c9840da"

    override fun document(): String = Companion.OPERATION_DOCUMENT

    override fun name(): String = "UpdateTransferReference"
}
