/*
 * Describes the RemotePayment GraphQL query, which looks up one remote payment by location id and
 * remote id. It writes both ids as variables and supplies the query text and id. The reply is
 * parsed into RemotePaymentData with RemotePaymentFieldAdapter.
 */
package app.graphql

import app.graphql.adapter4.RemotePaymentFieldAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class RemotePaymentQuery(
    val locationId: String,
    val remoteId: String
) : com.apollographql.apollo3.api.Query<RemotePaymentData> {
    /**
     * Each name call must come before its value, and the names must match \$locationId and
     * \$remoteId in the document. One StringAdapter writes both values.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("locationId")
        val adapter = StringAdapter
        adapter.toJson(writer, customScalarAdapters, value = locationId)

        writer.name("remoteId")
        adapter.toJson(writer, customScalarAdapters, value = remoteId)
    }

    override fun rootField() = dataField("Query")

    override fun adapter(): Adapter<RemotePaymentData> = RemotePaymentFieldAdapter.obj(false)

    override fun id(): String = "e69168dae43f816d07417012bdefe6132a55ec9fec5bb2bf0b7e2c756ec6c3ef"

    /**
     * Requests remotePaymentSettings as header and value pairs, matching RemotePaymentSetting.
     */
    override fun document(): String = "query RemotePayment(\$locationId: ID!, \$remoteId: ID!) { remotePayment(locationId: \$locationId, remoteId: \$remoteId) { remoteId amexMid url remotePaymentLocationType remotePaymentSettings { header value } } }"

    override fun name(): String = "RemotePayment"

    companion object
}
