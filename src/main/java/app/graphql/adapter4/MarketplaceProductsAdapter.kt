/*
 * Reads and writes the response that lists marketplace products, with each element parsed by
 * IdAndLocationsAdapter as a nested object.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql.MarketplaceProduct
import app.graphql.MarketplaceProductsData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object MarketplaceProductsAdapter : Adapter<MarketplaceProductsData> {

    val RESPONSE_FIELDS = listOf("marketplaceProducts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketplaceProductsData {
        var marketplaceProducts: List<MarketplaceProduct>? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // Because list() is used without nullable(), both the array and each of its
                // elements are required, and a JSON null in either place fails the read.
                0 -> marketplaceProducts = IdAndLocationsAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // !! throws if marketplaceProducts was absent; otherwise the parsed list is copied into a
        // new ArrayList.
        return MarketplaceProductsData(
            ArrayList(marketplaceProducts!!),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarketplaceProductsData) {
        writer.name("marketplaceProducts")
        // The cast gives the list adapter the List<MarketplaceProduct> type it was built for.
        IdAndLocationsAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.marketplaceProducts as List<MarketplaceProduct>)
    }
}
