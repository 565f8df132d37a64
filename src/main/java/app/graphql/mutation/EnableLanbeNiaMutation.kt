package app.graphql.mutation

import app.json.JsonWriter
import lanbenia.adapter.EnableLanbeNiaAdapter
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

data class EnableLanbeNiaMutation(
    val token: String,
    val customerId: String
) : F_2<EnableLanbeNiaData> {
    override fun c() =
        "6a68d8ed4717e17257c681738c95ea1ffc584cc8da15c08d13f480a46bb3436e"

    /**
     * Must match the operation name inside OPERATION.
     */
    override fun e() =
        "EnableLanbeNia"

    override fun d() =
        OPERATION

    override fun b(): H_2<EnableLanbeNiaData> =
        d_2.c(EnableLanbeNiaAdapter, false)

    /**
     * Writes both variables under the names declared in OPERATION; renaming one means changing
     * both.
     */
    override fun a(writer: JsonWriter, customScalarAdapters: o_2) {
        writer.name("token")
        d_2.a.b(writer, customScalarAdapters, token)
        writer.name("customerId")
        d_2.a.b(writer, customScalarAdapters, customerId)
    }

    companion object {
        /**
         * ${'$'} emits a literal dollar sign, since a bare $ would start a Kotlin string template.
         */
        private const val OPERATION =
            "mutation EnableLanbeNia(${'$'}token: String!, ${'$'}customerId: ID!) { enableLanbeNia(token: ${'$'}token, customerId: ${'$'}customerId) { status } }"
    }
}
