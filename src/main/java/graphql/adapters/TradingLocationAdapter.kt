/*
 * Converts one location object: tradingName and locationId as required strings, plus a products
 * array whose items ProductIdAdapter handles. AdoptionAdapter applies it to each element of an
 * adoption's locations, so it sits between adoptions and products in the nesting.
 */
package graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import adoption.Location
import adoption.Product

object TradingLocationAdapter : Adapter<Location> {

    /**
     * Index order must match the when branches: 0 is tradingName, 1 is locationId and 2 is
     * products.
     */
    val RESPONSE_NAMES = listOf("tradingName", "locationId", "products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Location {
        var tradingName: String? = null
        var locationId: String? = null
        var products: List<Product>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> tradingName = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                1 -> locationId = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                // obj(false).list() reads a JSON array and passes each element object to
                // ProductIdAdapter, opening and closing its braces.
                2 -> products = ProductIdAdapter.obj(false).list().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }

        // All three fields are required through !!; products is copied into an ArrayList, so an
        // empty array gives an empty list.
        return Location(
            tradingName!!,
            locationId!!,
            ArrayList(products!!)
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Location) {
        writer.name("tradingName")
        StringAdapter.toJson(writer, customScalarAdapters, value.tradingName)
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.locationId)
        writer.name("products")
        ProductIdAdapter.obj(false).list()
            .toJson(writer, customScalarAdapters, value.products as List<Product>)
    }
}
