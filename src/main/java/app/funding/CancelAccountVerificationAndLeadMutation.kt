package app.funding

import app.graphql.adapter3.CancelAccountVerificationAndLeadAdapter
import app.json.JsonWriter
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.L_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.k_2
import com.apollographql.apollo3.api.o_2

/**
 * leadId is the only optional variable ($leadId: String has no !), so it is typed k_2 rather than
 * String.
 */
data class CancelAccountVerificationAndLeadMutation(val customerId: String,
                                                    val leadId: k_2) : F_2 {

    override fun c(): String = "1466dbc615319d099ed5da1493af041e40ca232d6ed68ec5ed01d76060ebaff2"

    override fun e(): String = "CancelAccountVerificationAndLead"
    override fun d(): String = OPERATION_DOCUMENT

    override fun b(): H_2 = d_2.c(CancelAccountVerificationAndLeadAdapter, false)

    /**
     * customerId is ID! and is always written. leadId follows the check below.
     */
    override fun a(writer: JsonWriter, customScalarAdapters: o_2) {
        writer.name("customerId")
        d_2.a.b(writer, customScalarAdapters, customerId)
        // The optional lead id is only written when a value was supplied.
        if (leadId is L_2) {
            writer.name("leadId")
            d_2.d(d_2.i).d(writer, customScalarAdapters, leadId)
        }
    }

    companion object {
        /**
         * The field returns a scalar, so the document has no selection set and no __typename.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation CancelAccountVerificationAndLead(\$customerId: ID!, \$leadId: String) { cancelAccountVerificationAndLead(customerId: \$customerId, leadId: \$leadId) }"
    }
}
