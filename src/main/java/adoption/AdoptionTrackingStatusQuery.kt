/*
 * Defines the Apollo query that fetches adoption tracking for one customer and one product. Apollo
 * calls serializeVariables to write both IDs as JSON and sends them with document() or the
 * operation id from id(). It then decodes the reply through AdoptionsTrackingDataAdapter into
 * AdoptionTrackingData.
 */
package adoption

import app.graphql.dataField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import graphql.adapters.AdoptionsTrackingDataAdapter

internal data class AdoptionTrackingStatusQuery(
    public val customerId: String,
    public val productId: String,
) : Query<AdoptionTrackingData> {
    /**
     * Writes the keys in the same names that document() declares, so a renamed key would leave a
     * required ID! variable unset on the server.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters, customerId)
        writer.name("productId")
        StringAdapter.toJson(writer, customScalarAdapters, productId)
    }

    override fun rootField() = dataField("Query")

    override fun adapter(): Adapter<AdoptionTrackingData> =
            AdoptionsTrackingDataAdapter.obj(false)

    override fun id() = "b53389b2893e1e07a7053890a022666c8a62bc613a3a1a94f6d68309c7b78871"

    /**
     * The selection covers adoptionId, status and locations with their trading name, id and
     * productIds, so any decoded field must appear here.
     */
    override fun document() =
            "query AdoptionTrackingStatus(${"$"}customerId: ID!, ${"$"}productId: ID!) { getAdoptionsTracking(customerId: ${"$"}customerId, productId: ${"$"}productId) { adoptions { adoptionId status locations { tradingName locationId products { productId } } } } }"

    override fun name() = "AdoptionTrackingStatus"

    companion object {
        /**
         * Repeats name(), so keep it in step with the operation name inside document().
         */
        val OPERATION_NAME = "AdoptionTrackingStatus"
    }
}
