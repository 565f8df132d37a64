/*
 * Describes the GraphQL mutation that sets a new name for the dorvoNex identified by locationId
 * and terminalId. Apollo writes the three constructor values through serializeVariables, sends
 * them with document() or its id(), and decodes the reply with adapter() into
 * UpdateDorvoNexNameData.
 */
package app.dorvonex

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.dataField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import dorvonex.adapters.UpdateDorvoNexNameDataAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

data class DorvoNexNameUpdateMutation(
    val locationId: String,
    val terminalId: String,
    val name: String
) : Mutation<UpdateDorvoNexNameData> {
    override fun id() = "7ddf407c182f8af76c696a13c47a507318034a654947c56624b4321802f348f9"

    override fun name(): String = "DorvoNexNameUpdate"

    /**
     * The reply is either DorvoNexNameUpdated carrying the renamed dorvoNex or Error carrying a
     * message, and __typename tells which.
     */
    override fun document(): String =
        "mutation DorvoNexNameUpdate(\$locationId: ID!, \$terminalId: ID!, \$name: String!) { updateDorvoNexName(locationId: \$locationId, terminalId: \$terminalId, name: \$name) { __typename ... on DorvoNexNameUpdated { dorvoNex { id locationId name __typename } } ... on Error { message } } }"

    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<UpdateDorvoNexNameData> =
        UpdateDorvoNexNameDataAdapter.obj(false)

    /**
     * Only name/value pairs are written, so the writer must already be inside a JSON object, and
     * each name must match a document variable.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, locationId)
        writer.name("terminalId")
        StringAdapter.toJson(writer, customScalarAdapters, terminalId)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, name)
    }

    companion object
}
