/*
 * Converts a shipping address object to a ShippingAddress2 and back. Its name and deliveryNotes
 * are optional strings. Its address is an optional nested object handled by
 * DeliveryAddressAdapter2. Any of the three may be missing or JSON null, and no field is checked
 * with !!.
 */
package app.graphql.adapter4

import app.graphql.Address2
import app.graphql.ShippingAddress2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ShippingAddressAdapter : Adapter<ShippingAddress2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ShippingAddress2 {
        var name: String? = null
        var deliveryNotes: String? = null
        var address: Address2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    deliveryNotes = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) opens and closes the nested address object, and nullable() turns a
                // JSON null into a null Address2 instead of trying to read an object.
                2 -> address = DeliveryAddressAdapter2
                    .obj(false)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Example: {"name":"N","address":null} yields name "N", deliveryNotes null and address
        // null.
        return ShippingAddress2(
            name = name,
            deliveryNotes = deliveryNotes,
            address = address
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ShippingAddress2
    ) {

        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("deliveryNotes")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryNotes)
        // A null address is written as JSON null under the address name.
        writer.name("address")
        DeliveryAddressAdapter2
            .obj(false)
            .nullable()
            .toJson(
                writer, customScalarAdapters, value.address
            )
    }

    val RESPONSE_NAMES = listOf(*arrayOf("name", "deliveryNotes", "address"))
}
