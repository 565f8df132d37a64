/*
 * Builds the GraphQL query that fetches a single DorvoNex by location id and DorvoNex id.
 * serializeVariables writes the four constructor values as the query variables, document()
 * supplies the query text with its fragments, and adapter() decodes the response into
 * DorvoNexData, whose dorvoNex may be null. The two Boolean flags reach the server only as the
 * conditions of @include directives, so they decide which code fields come back rather than which
 * DorvoNex is matched.
 */
package privedex

import app.graphql.dataField
import app.privedex.adapters.DorvoNexQueryAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DorvoNexQuery(
    val locationId: String,
    val dorvoNexId: String,
    val includeSupervisorCode: Boolean,
    val includeActivationCode: Boolean,
) : Query<DorvoNexData> {
    override fun name(): String = "DorvoNex"

    override fun id(): String = OPERATION_ID

    /**
     * With includeActivationCode false, activationCode and activationCodeState are left out; with
     * includeSupervisorCode false, supervisorCode, supervisorCodeIsDefault and
     * supervisorCodeAuditTrail are left out. ${'$'} emits a literal dollar sign instead of
     * starting a Kotlin string template.
     */
    override fun document(): String =
        "query DorvoNex(${'$'}locationId: ID!, ${'$'}dorvoNexId: ID!, ${'$'}includeSupervisorCode: Boolean!, ${'$'}includeActivationCode: Boolean!) { " +
            "dorvoNex(locationId: ${'$'}locationId, dorvoNexId: ${'$'}dorvoNexId) { __typename ...DorvoNexFullDetails id } }  " +
            "fragment ContactAddressFullDetails on AddressContact { id formattedAddress }  " +
            "fragment DorvoNexFullDetails on DorvoNex { id name serialNumber terminalId manufacturerDescription collectionStatus modelDescription " +
            "location { tradingAddress { __typename ...ContactAddressFullDetails } nickname locationId tradingName reserveAmount } modelId status " +
            "activationCode @include(if: ${'$'}includeActivationCode) activationCodeState @include(if: ${'$'}includeActivationCode) " +
            "supervisorCode @include(if: ${'$'}includeSupervisorCode) supervisorCodeIsDefault @include(if: ${'$'}includeSupervisorCode) " +
            "supervisorCodeAuditTrail @include(if: ${'$'}includeSupervisorCode) { updatedAt updatedBy } __typename }"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Each name() call must come just before its value, and every name must match a variable
        // declared in document().
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, locationId)
        writer.name("dorvoNexId")
        StringAdapter.toJson(writer, customScalarAdapters, dorvoNexId)
        writer.name("includeSupervisorCode")
        BooleanAdapter.toJson(writer, customScalarAdapters, includeSupervisorCode)
        writer.name("includeActivationCode")
        BooleanAdapter.toJson(writer, customScalarAdapters, includeActivationCode)
    }

    override fun rootField() = dataField("Query")

    override fun adapter(): Adapter<DorvoNexData> =
        DorvoNexQueryAdapter.obj(false)

    companion object {
        const val OPERATION_ID: String =
            "ae8f43f1175784ea3a957541cae336ed0489072fd10cf4b0154dfb8b9e038c98"
    }
}
