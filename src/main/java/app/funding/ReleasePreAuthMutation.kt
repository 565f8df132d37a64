/*
 * Sends the releasePreAuth mutation for one transaction id and one location id. Both ids are
 * declared ID!, so both are always written, and ReleasePreAuthAdapter reads the reply into
 * ReleasePreAuthData.
 */
package app.funding

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.dataField
import com.apollographql.apollo3.api.obj
import app.graphql.adapter3.ReleasePreAuthAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

data class ReleasePreAuthMutation(val transactionId: String, val locationId: String) : Mutation<ReleasePreAuthData> {

    override fun id(): String = "c92e685d5fa16b4b8f7392df3e7d6ac059e8ed8b8e56cd10ec95437e1d64876b"

    override fun name(): String = "ReleasePreAuth"
    override fun document(): String = OPERATION_DOCUMENT
    override fun rootField() = dataField("Mutation")

    override fun adapter(): Adapter<ReleasePreAuthData> = ReleasePreAuthAdapter.obj(false)

    /**
     * The order is transactionId then locationId, matching the declaration order in the document.
     * JSON object members are still matched by name, not by position.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("transactionId")
        StringAdapter.toJson(writer, customScalarAdapters, transactionId)

        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, locationId)
    }

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "mutation ReleasePreAuth(\$transactionId: ID!, \$locationId: ID!) { releasePreAuth(transactionId: \$transactionId, locationId: \$locationId) { __typename ... on PreAuthReleased { outcome } ... on FailedTransactionOperation { failedOutcome } } }"
    }
}
