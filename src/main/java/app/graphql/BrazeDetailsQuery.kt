/*
 * Describes the BrazeDetails GraphQL query. It sends one marketId variable and asks for the key,
 * endpoint and JWT for the Android client. The reply is parsed with BrazeApiKeyAdapter into
 * BrazeDetailsData.
 */
package app.graphql

import app.graphql.adapter4.BrazeApiKeyAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class BrazeDetailsQuery(
    val marketId: String
) : com.apollographql.apollo3.api.Query<BrazeDetailsData> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("marketId")
        StringAdapter.toJson(writer, customScalarAdapters, value = marketId)
    }

    override fun rootField() = dataField("Query")

    override fun adapter(): Adapter<BrazeDetailsData> = BrazeApiKeyAdapter.obj(false)

    override fun id(): String = "8b64a3239a7ad57b0918b755f218eb93d5d1788f52c7ab80820c33cd006b36f0"

    /**
     * The client argument is fixed to Android in the text itself, so only marketId varies between
     * requests. The three selected fields match the BrazeApiKey properties.
     */
    override fun document(): String = "query BrazeDetails(\$marketId: ID!) { brazeApiKey(client: Android, marketId: \$marketId) { key endpoint brazeApiKeyJWT } }"

    override fun name(): String = "BrazeDetails"

    companion object
}
