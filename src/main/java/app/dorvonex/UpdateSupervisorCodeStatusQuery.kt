package app.dorvonex

import app.json.JsonWriter
import dorvonex.adapters.SupervisorCodeUpdateStatusDataAdapter
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

/**
 * Takes the statusId returned by UpdateSupervisorCodeMutation, with the same terminal and location
 * IDs.
 */
data class UpdateSupervisorCodeStatusQuery(
    val terminalId: String,
    val locationId: String,
    val statusId: String
) : N_2 {
    override fun c() = "1286d382197b06e1a7b0271a9f00dd0acbc0957888cda3b10ecdb96d1522260b"

    override fun e(): String = "UpdateSupervisorCodeStatus"

    /**
     * This is a query, not a mutation, so it can be repeated without changing the code.
     */
    override fun d(): String =
        "query UpdateSupervisorCodeStatus(\$terminalId: ID!, \$locationId: ID!, \$statusId: String!) { dorvoNexSupervisorCodeUpdateStatus(terminalId: \$terminalId, locationId: \$locationId, statusId: \$statusId) { __typename ... on DorvoNexSupervisorCodeStatus { status statusId } ... on RequestError { message } } }"

    override fun b(): H_2<DorvoNexSupervisorCodeUpdateStatusData> =
        d_2.c(SupervisorCodeUpdateStatusDataAdapter, false)

    /**
     * Each variable is written under the name the document declares; changing a name in one place
     * breaks the binding.
     */
    override fun a(writer: JsonWriter, customScalarAdapters: o_2) {
        writer.name("terminalId")

        d_2.a.b(writer, customScalarAdapters, terminalId)
        writer.name("locationId")

        d_2.a.b(writer, customScalarAdapters, locationId)
        writer.name("statusId")

        d_2.a.b(writer, customScalarAdapters, statusId)
    }

    companion object
}
