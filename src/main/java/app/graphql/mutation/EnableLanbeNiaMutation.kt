/*
 * Describes the EnableLanbeNia GraphQL mutation for Apollo. The token and customerId properties
 * become the operation's variables, and OPERATION holds the text that document() returns.
 * adapter() decodes the response into EnableLanbeNiaData.
 */
package app.graphql.mutation

import app.graphql.dataField
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import lanbenia.adapter.EnableLanbeNiaAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

data class EnableLanbeNiaMutation(
    val token: String,
    val customerId: String
) : Mutation<EnableLanbeNiaData> {
    override fun id() =
        "6a68d8ed4717e17257c681738c95ea1ffc584cc8da15c08d13f480a46bb3436e"

    override fun name() =
        "EnableLanbeNia"

    override fun document() =
        OPERATION

    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<EnableLanbeNiaData> =
        EnableLanbeNiaAdapter.obj(false)

    /**
     * The variable names written here must match $token and $customerId in OPERATION. customerId
     * is declared as ID! there but is serialised as a JSON string.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, token)
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters, customerId)
    }

    companion object {
        /**
         * ${'$'} inserts a literal dollar sign, because a bare $ would start a Kotlin string
         * template.
         */
        private const val OPERATION =
            "mutation EnableLanbeNia(${'$'}token: String!, ${'$'}customerId: ID!) { enableLanbeNia(token: ${'$'}token, customerId: ${'$'}customerId) { status } }"
    }
}
