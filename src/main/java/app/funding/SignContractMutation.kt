/*
 * Describes the SignContract mutation. It sends a customer ID and a lead ID as JSON variables and
 * returns SignContractAdapter to read the reply into SignContractData. The server field is
 * requested with no subfields, so OPERATION_DOCUMENT has no selection set.
 */
package app.funding

import app.graphql.dataField
import app.graphql.adapter3.SignContractAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SignContractMutation(
    val customerId: String,
    val leadId: String,
) : Mutation<SignContractData> {
    override fun id(): String =
        "db562208c60cebfdb6fed3c70615cb87f595d26940b4a314ecd5c363cb720a33"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "SignContract"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.apply {
            name("customerId")
            StringAdapter.toJson(this, customScalarAdapters, customerId)
            name("leadId")
            // leadId is declared String! rather than ID! in the document. Both values are written
            // as plain JSON strings, so only the server sees the difference.
            StringAdapter.toJson(this, customScalarAdapters, leadId)
        }
    }

    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<SignContractData> {
        return SignContractAdapter.obj()
    }

    companion object {
        const val OPERATION_DOCUMENT: String = "mutation SignContract(\$customerId: ID!, \$leadId: String!) { signContract(customerId: \$customerId, leadId: \$leadId) }"
    }
}
