/*
 * Describes the GraphQL query that reads the status of a supervisor code change, identified by
 * terminalId, locationId and a statusId string. Apollo writes the three constructor values through
 * serializeVariables, sends document() or id(), and decodes the reply with adapter() into
 * DorvoNexSupervisorCodeUpdateStatusData, whose root field may be null.
 */
package app.dorvonex

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.dataField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import dorvonex.adapters.SupervisorCodeUpdateStatusDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters

data class UpdateSupervisorCodeStatusQuery(
    val terminalId: String,
    val locationId: String,
    val statusId: String
) : Query<DorvoNexSupervisorCodeUpdateStatusData> {
    override fun id() = "1286d382197b06e1a7b0271a9f00dd0acbc0957888cda3b10ecdb96d1522260b"

    override fun name(): String = "UpdateSupervisorCodeStatus"

    /**
     * The reply is either DorvoNexSupervisorCodeStatus with status and statusId, or RequestError
     * with a message.
     */
    override fun document(): String =
        "query UpdateSupervisorCodeStatus(\$terminalId: ID!, \$locationId: ID!, \$statusId: String!) { dorvoNexSupervisorCodeUpdateStatus(terminalId: \$terminalId, locationId: \$locationId, statusId: \$statusId) { __typename ... on DorvoNexSupervisorCodeStatus { status statusId } ... on RequestError { message } } }"

    /**
     * Uses the Query root, unlike the two mutations, which use Mutation.
     */
    override fun rootField() = dataField("Query")

    override fun adapter(): Adapter<DorvoNexSupervisorCodeUpdateStatusData> =
        SupervisorCodeUpdateStatusDataAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("terminalId")

        StringAdapter.toJson(writer, customScalarAdapters, terminalId)
        writer.name("locationId")

        StringAdapter.toJson(writer, customScalarAdapters, locationId)
        writer.name("statusId")

        StringAdapter.toJson(writer, customScalarAdapters, statusId)
    }

    companion object
}
