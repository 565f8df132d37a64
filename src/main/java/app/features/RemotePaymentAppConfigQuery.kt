/*
 * Defines the GraphQL query that fetches one location's remote payment app config by its location
 * id. The Apollo runtime builds the request from id, name, document and serializeVariables, then
 * reads the JSON response through adapter into SearchLocationData. The field names written by
 * serializeVariables must match the variables declared in the document text, and the adapter must
 * read the fields that the document selects.
 */
package app.features

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.dataField
import com.apollographql.apollo3.api.obj
import app.graphql.adapters.LocationWithAppConfigAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters

data class RemotePaymentAppConfigQuery(val locationId: String) : Query<SearchLocationData> {

    companion object {}

    // Operation id
    override fun id(): String = "8bd4c372c6edd372f638c4828e1a1d88b29f464519a003ffdbfaf888e1935f10"

    // Operation name
    override fun name(): String = "RemotePaymentAppConfig"

    // Writes the query variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The name must equal the $locationId declared in the document, or the required ID
        // variable is missing on the server.
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, locationId)
    }

    // Query document
    override fun document(): String {
        // The dollar signs are escaped so Kotlin keeps them as literal text and does not read them
        // as string templates.
        return "query RemotePaymentAppConfig(\$locationId: ID!) { location(locationId: \$locationId) { remotePaymentAppConfig { accountId maxPaymentAmount paymentLinks { enabled } virtualTerminal { enabled } preauth { enabled } payByBank { enabled } onlineCheckout { enabled } branding { enabled } } } }"
    }

    // Response adapter
    override fun rootField() = dataField("Query")

    /**
     * obj(false) wraps the adapter for an object without buffering, so fields are read straight
     * from the response stream.
     */
    override fun adapter(): Adapter<SearchLocationData> = LocationWithAppConfigAdapter.obj(false)

}
