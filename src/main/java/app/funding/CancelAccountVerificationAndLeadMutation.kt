/*
 * Describes the CancelAccountVerificationAndLead mutation. customerId is always sent and leadId
 * only when present. CancelAccountVerificationAndLeadAdapter reads the reply into
 * CancelAccountVerificationAndLeadData.
 */
package app.funding

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.dataField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.graphql.adapter3.CancelAccountVerificationAndLeadAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * leadId is the only optional variable ($leadId: String has no !), so it is typed Optional<String?> rather than
 * String.
 */
data class CancelAccountVerificationAndLeadMutation(val customerId: String,
                                                    val leadId: Optional<String?>) : Mutation<CancelAccountVerificationAndLeadData> {

    override fun id(): String = "1466dbc615319d099ed5da1493af041e40ca232d6ed68ec5ed01d76060ebaff2"

    override fun name(): String = "CancelAccountVerificationAndLead"
    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<CancelAccountVerificationAndLeadData> = CancelAccountVerificationAndLeadAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters, customerId)
        // The optional lead id is only written when a value was supplied.
        if (leadId is Optional.Present) {
            writer.name("leadId")
            // present() adapts the nullable string adapter to Optional. Optional.Present(null) is
            // therefore written as an explicit JSON null, which the server receives differently
            // from an omitted leadId.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, leadId)
        }
    }

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "mutation CancelAccountVerificationAndLead(\$customerId: ID!, \$leadId: String) { cancelAccountVerificationAndLead(customerId: \$customerId, leadId: \$leadId) }"
    }
}
