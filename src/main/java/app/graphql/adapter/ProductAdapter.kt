/*
 * Converts one product extra between Apollo JSON and the model. fromJson gathers id, price,
 * currencyCode and enabled by name, in any order, and then builds the extra. Three string fields
 * are required, and enabled may be null. toJson writes the four names back in list order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import telriro.locations.Extra as ProductExtra

internal object ProductAdapter : Adapter<ProductExtra> {

    /**
     * The indices 0 to 3 that selectName returns map to these names, in this order, in the
     * branches below.
     */
    val FIELD_NAMES = listOf(
        "id",
        "price",
        "currencyCode",
        "enabled"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductExtra {
        var id: String? = null
        var price: String? = null
        var currencyCode: String? = null
        var enabled: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> price = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
                // enabled accepts a JSON null, and a missing field also leaves it null, so the
                // model keeps the difference between false and absent.
                3 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // A missing id, price or currencyCode makes the !! throw NullPointerException.
                    return ProductExtra(
                        id = id!!,
                        price = price!!,
                        currencyCode = currencyCode!!,
                        enabled = enabled
                    )
                }
            }
        }
    }

    /**
     * Writes the fields only. ModelDetailsAdapter's obj(false) wrapper supplies the object braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductExtra) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("price")
        StringAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("currencyCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
        writer.name("enabled")
        // A null enabled is written as an explicit JSON null rather than being left out.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
}
