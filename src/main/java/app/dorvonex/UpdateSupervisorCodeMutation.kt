/*
 * Describes the GraphQL mutation that sends a new supervisorCode for the dorvoNex at terminalId
 * and locationId. Apollo writes the constructor values through serializeVariables, sends
 * document() or id(), and decodes the reply with adapter() into UpdateDorvoNexSupervisorCodeData.
 */
package app.dorvonex

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.dataField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import dorvonex.adapters.UpdateDorvoNexSupervisorCodeDataAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * The constructor order differs from DorvoNexNameUpdateMutation, so pass arguments by name to
 * avoid swapping the IDs.
 */
data class UpdateSupervisorCodeMutation(
    val terminalId: String,
    val supervisorCode: String,
    val locationId: String
) : Mutation<UpdateDorvoNexSupervisorCodeData> {
    override fun id() = "4f4f8f9cd6448bc931acdf0d86c5c7793b73e0facd1ed16f68644272f880a705"

    override fun name(): String = "UpdateSupervisorCode"

    /**
     * A success reply is DorvoNexSupervisorCodeUpdated with only a statusId, and a failure is
     * FailedUpdate with a message, so the new code is never echoed back.
     */
    override fun document(): String =
        "mutation UpdateSupervisorCode(\$terminalId: ID!, \$supervisorCode: String!, \$locationId: ID!) { updateDorvoNexSupervisorCode(terminalId: \$terminalId, supervisorCode: \$supervisorCode, locationId: \$locationId) { __typename ... on DorvoNexSupervisorCodeUpdated { statusId } ... on FailedUpdate { message } } }"

    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<UpdateDorvoNexSupervisorCodeData> =
        UpdateDorvoNexSupervisorCodeDataAdapter.obj(false)

    /**
     * Pairs are written in document order, terminalId first, so T9, C1 and L1 give terminalId T9,
     * supervisorCode C1 and locationId L1.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("terminalId")

        StringAdapter.toJson(writer, customScalarAdapters, terminalId)
        writer.name("supervisorCode")

        StringAdapter.toJson(writer, customScalarAdapters, supervisorCode)
        writer.name("locationId")

        StringAdapter.toJson(writer, customScalarAdapters, locationId)
    }

    companion object
}
