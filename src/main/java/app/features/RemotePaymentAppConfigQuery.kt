package app.features

import app.graphql.adapters.LocationWithAppConfigAdapter
import app.json.JsonWriter
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

data class RemotePaymentAppConfigQuery(val locationId: String) : N_2 {

    companion object

    // Operation id
    override fun c(): String = "8bd4c372c6edd372f638c4828e1a1d88b29f464519a003ffdbfaf888e1935f10"

    // Operation name
    override fun e(): String = "RemotePaymentAppConfig"

    // Writes the query variables
    override fun a(writer: JsonWriter, customScalarAdapters: o_2) {
        // This key must match the $locationId variable declared in the query document, or the
        // variable is not bound.
        writer.name("locationId")
        d_2.a.b(writer, customScalarAdapters, locationId)
    }

    // Query document
    override fun d(): String {
        // payByBank is requested like every other block, although the model allows it to be null.
        return "query RemotePaymentAppConfig(\$locationId: ID!) { location(locationId: \$locationId) { remotePaymentAppConfig { accountId maxPaymentAmount paymentLinks { enabled } virtualTerminal { enabled } preauth { enabled } payByBank { enabled } onlineCheckout { enabled } branding { enabled } } } }"
    }

    // Response adapter
    override fun b(): H_2 = d_2.c(LocationWithAppConfigAdapter, false)

}
