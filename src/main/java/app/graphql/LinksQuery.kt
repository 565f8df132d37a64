package app.graphql

import app.graphql.adapter4.LinksAdapter
import app.json.JsonWriter
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

/**
 * Data class, so equality and hashCode follow marketId alone.
 */
data class LinksQuery(
    val marketId: String
) : N_2 {
    companion object {
        const val OPERATION_ID = "106f5b0852b17bd077b130fb9b9eeea0b448d252290d923db34256a22ce42c5a"

        const val OPERATION_NAME = "Links"

        const val OPERATION_DOCUMENT = "query Links(${'$'}marketId: ID!) { links(marketId: ${'$'}marketId) { id value } }"
    }

    override fun a(
        writer: JsonWriter,
        customScalarAdapters: o_2
    ) {
        // Must match the $marketId variable name in OPERATION_DOCUMENT, where ID! makes it
        // required.
        writer.name("marketId")
        d_2.a.b(
            writer,
            customScalarAdapters,
            marketId
        )
    }

    override fun b(): H_2 {
        return d_2.c(
            LinksAdapter,
            false
        )
    }

    override fun c(): String = OPERATION_ID

    override fun d(): String = OPERATION_DOCUMENT

    override fun e(): String = OPERATION_NAME
}
