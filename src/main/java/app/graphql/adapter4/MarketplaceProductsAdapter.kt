package app.graphql.adapter4

import graphql.IdAndLocations
import app.graphql.MarketplaceProductsData
import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.a
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

/**
 * The marketplaceProducts list is required. IdAndLocationsAdapter handles its items.
 */
object MarketplaceProductsAdapter : a<MarketplaceProductsData> {

    val RESPONSE_FIELDS = listOf("marketplaceProducts")

    override fun a(reader: JsonReader, customScalarAdapters: o_2): MarketplaceProductsData {
        var marketplaceProducts: List<IdAndLocations>? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> marketplaceProducts = d_2.a(d_2.c(IdAndLocationsAdapter, false)).c(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws NullPointerException when marketplaceProducts is absent.
        return MarketplaceProductsData(
            marketplaceProducts = marketplaceProducts!!,
        )
    }

    override fun b(writer: JsonWriter, customScalarAdapters: o_2, value: MarketplaceProductsData) {
        writer.name("marketplaceProducts")
        d_2.a(d_2.c(IdAndLocationsAdapter, false)).e(writer, customScalarAdapters, value.marketplaceProducts)
    }
}
