/*
 * Defines the AcceptOffer mutation, which sends a customer id and an AcceptOfferRequest input
 * object and gets back a single acceptOffer value with no sub-selection. serializeVariables writes
 * both variables, and adapter() decodes the reply into AcceptOfferData. id(), document() and
 * name() return the same values as the companion constants. Both constructor values take part in
 * equality and hashing.
 */
package app.funding

import app.graphql.dataField
import app.graphql.adapter3.AcceptAnyDataAdapter as AcceptOfferDataAdapter
import app.graphql.adapters2.DorvoNexEnumAdapters
import app.graphql.input.AcceptOfferRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class AcceptOfferMutation(
    val customerId: String,
    val acceptOfferRequest: AcceptOfferRequest,
) : Mutation<AcceptOfferData> {

    /**
     * acceptOfferRequest is serialized by an adapter taken from DorvoNexEnumAdapters. That
     * adapter must write every field the AcceptOfferRequest input type requires, or the server
     * rejects the variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // customerId is written first, followed by the request object; each name() call must be
        // followed by exactly one value write.
        writer.name("customerId")
            StringAdapter.toJson(writer, customScalarAdapters, this.customerId)
        writer.name("acceptOfferRequest")
        // obj(false) turns the request adapter into an object adapter, so acceptOfferRequest is
        // written as a nested JSON object.
        DorvoNexEnumAdapters.acceptOfferRequestTypeAdapter.obj(false).toJson(writer, customScalarAdapters, this.acceptOfferRequest)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AcceptOfferMutation) return false

        if (customerId != other.customerId) return false
        if (acceptOfferRequest != other.acceptOfferRequest) return false

        return true
    }

    override fun hashCode(): Int {
        var result = customerId.hashCode()
        // Example: a customerId hash c and a request hash r give 31 * c + r.
        result = 31 * result + acceptOfferRequest.hashCode()
        return result
    }

    override fun toString(): String {
        return "AcceptOfferMutation(customerId=$customerId, acceptOfferRequest=$acceptOfferRequest)"
    }

    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<AcceptOfferData> {
        // AcceptOfferDataAdapter is the import alias for AcceptAnyDataAdapter.
        return AcceptOfferDataAdapter.obj(false)
    }

    override fun id(): String {
        return "d7e6afaea3bd050392bd828169549091ea12c28fac9da27a75384b2a3b6fae51"
    }

    override fun document(): String {
        // The reply is a bare acceptOffer field with no selection set, which is why
        // AcceptOfferData stores it as Any?.
        return "mutation AcceptOffer(\$customerId: ID!, \$acceptOfferRequest: AcceptOfferRequest!) { acceptOffer(customerId: \$customerId, acceptOfferRequest: \$acceptOfferRequest) }"
    }

    override fun name(): String {
        return "AcceptOffer"
    }

    companion object {
        val OPERATION_ID: String = "d7e6afaea3bd050392bd828169549091ea12c28fac9da27a75384b2a3b6fae51"
        val QUERY_DOCUMENT: String = "mutation AcceptOffer(\$customerId: ID!, \$acceptOfferRequest: AcceptOfferRequest!) { acceptOffer(customerId: \$customerId, acceptOfferRequest: \$acceptOfferRequest) }"

        val OPERATION_NAME: String = "AcceptOffer"
    }

}
