package app.funding

import app.graphql.adapter3.ReleasePreAuthAdapter
import app.json.JsonWriter
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

/**
 * Both ids are required ID! variables, so both keys are always written.
 */
data class ReleasePreAuthMutation(val transactionId: String, val locationId: String) : F_2 {

    override fun c(): String = "c92e685d5fa16b4b8f7392df3e7d6ac059e8ed8b8e56cd10ec95437e1d64876b"

    override fun e(): String = "ReleasePreAuth"
    override fun d(): String = OPERATION_DOCUMENT
    override fun b(): H_2 = d_2.c(ReleasePreAuthAdapter, false)

    /**
     * Keys are written in the order the document declares the variables.
     */
    override fun a(writer: JsonWriter, customScalarAdapters: o_2) {
        writer.name("transactionId")
        d_2.a.b(writer, customScalarAdapters, transactionId)

        writer.name("locationId")
        d_2.a.b(writer, customScalarAdapters, locationId)
    }

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "mutation ReleasePreAuth(\$transactionId: ID!, \$locationId: ID!) { releasePreAuth(transactionId: \$transactionId, locationId: \$locationId) { __typename ... on PreAuthReleased { outcome } ... on FailedTransactionOperation { failedOutcome } } }"
    }
}
