package app.dorvonex

import app.json.JsonWriter
import dorvonex.adapters.UpdateDorvoNexNameDataAdapter
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

/**
 * The three values are sent as the variables of the mutation below; all are non-null.
 */
data class DorvoNexNameUpdateMutation(
    val locationId: String,
    val terminalId: String,
    val name: String
) : F_2 {
    override fun c() = "7ddf407c182f8af76c696a13c47a507318034a654947c56624b4321802f348f9"

    override fun e(): String = "DorvoNexNameUpdate"

    /**
     * The variable names declared here must match the names written in a(), or the server receives
     * unbound variables.
     */
    override fun d(): String =
        "mutation DorvoNexNameUpdate(\$locationId: ID!, \$terminalId: ID!, \$name: String!) { updateDorvoNexName(locationId: \$locationId, terminalId: \$terminalId, name: \$name) { __typename ... on DorvoNexNameUpdated { dorvoNex { id locationId name __typename } } ... on Error { message } } }"

    override fun b(): H_2<UpdateDorvoNexNameData> =
        d_2.c(UpdateDorvoNexNameDataAdapter, false)

    /**
     * Writes each variable under its declared name, for example "locationId" followed by its
     * string value.
     */
    override fun a(writer: JsonWriter, customScalarAdapters: o_2) {
        writer.name("locationId")
        d_2.a.b(writer, customScalarAdapters, locationId)
        writer.name("terminalId")
        d_2.a.b(writer, customScalarAdapters, terminalId)
        writer.name("name")
        d_2.a.b(writer, customScalarAdapters, name)
    }

    companion object
}
