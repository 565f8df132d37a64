package app.graphql

import app.graphql.adapter4.InviteWrapperAdapter
import app.json.JsonWriter
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

/**
 * Data class, so queries with the same inviteId compare equal.
 */
data class SearchInviteQuery(
    val inviteId: String
) : N_2 {
    companion object {
        const val OPERATION_ID = "b07d4b6f6b30fc59db3fbab407242c11a7a418700b0f54db6475a668bc1d4cb2"

        const val OPERATION_NAME = "SearchInvite"

        /**
         * ${'$'} yields a literal dollar sign, so Kotlin doesn't read $inviteId as a string
         * template.
         */
        const val OPERATION_DOCUMENT = "query SearchInvite(${'$'}inviteId: ID!) { invite(inviteId: ${'$'}inviteId) { inviteId role email status customer { customerId registeredInformation { registeredName } } } }"
    }

    override fun a(
        writer: JsonWriter,
        customScalarAdapters: o_2
    ) {
        // Must match the $inviteId variable name declared in OPERATION_DOCUMENT.
        writer.name("inviteId")
        d_2.a.b(
            writer,
            customScalarAdapters,
            inviteId
        )
    }

    override fun b(): H_2 {
        return d_2.c(
            InviteWrapperAdapter,
            false
        )
    }

    override fun c(): String = OPERATION_ID

    override fun d(): String = OPERATION_DOCUMENT

    override fun e(): String = OPERATION_NAME
}
