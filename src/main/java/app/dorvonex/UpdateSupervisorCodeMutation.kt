package app.dorvonex

import app.json.JsonWriter
import dorvonex.adapters.UpdateDorvoNexSupervisorCodeDataAdapter
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

/**
 * The constructor order differs from DorvoNexNameUpdateMutation, so pass arguments by name to
 * avoid swapping the IDs.
 */
data class UpdateSupervisorCodeMutation(
    val terminalId: String,
    val supervisorCode: String,
    val locationId: String
) : F_2 {
    override fun c() = "4f4f8f9cd6448bc931acdf0d86c5c7793b73e0facd1ed16f68644272f880a705"

    override fun e(): String = "UpdateSupervisorCode"

    /**
     * Success selects only statusId, so the outcome has to be read later through
     * UpdateSupervisorCodeStatusQuery.
     */
    override fun d(): String =
        "mutation UpdateSupervisorCode(\$terminalId: ID!, \$supervisorCode: String!, \$locationId: ID!) { updateDorvoNexSupervisorCode(terminalId: \$terminalId, supervisorCode: \$supervisorCode, locationId: \$locationId) { __typename ... on DorvoNexSupervisorCodeUpdated { statusId } ... on FailedUpdate { message } } }"

    override fun b(): H_2<UpdateDorvoNexSupervisorCodeData> =
        d_2.c(UpdateDorvoNexSupervisorCodeDataAdapter, false)

    /**
     * The names written here must equal the variable names declared in d().
     */
    override fun a(writer: JsonWriter, customScalarAdapters: o_2) {
        writer.name("terminalId")

        d_2.a.b(writer, customScalarAdapters, terminalId)
        writer.name("supervisorCode")

        d_2.a.b(writer, customScalarAdapters, supervisorCode)
        writer.name("locationId")

        d_2.a.b(writer, customScalarAdapters, locationId)
    }

    companion object
}
