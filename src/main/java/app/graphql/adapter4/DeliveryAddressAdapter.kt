/*
 * Converts a ShippingAddress to and from the fields of one JSON object: deliveryNotes as a
 * nullable string and address through FormattedAddressAdapter. Neither fromJson nor toJson calls
 * beginObject or endObject, so the reader and writer must already be inside the object, which is
 * why TransactionAdapter2 wraps this adapter with obj(false).
 */
package app.graphql.adapter4

import app.graphql.Address2
import app.graphql.ShippingAddress
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DeliveryAddressAdapter : Adapter<ShippingAddress> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShippingAddress {
        var deliveryNotes: String? = null
        var address: Address2? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deliveryNotes = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) handles the braces of the nested object, and nullable() turns a JSON
                // null into a Kotlin null, so a missing or null address leaves this null.
                1 -> address = FormattedAddressAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ShippingAddress(
            deliveryNotes = deliveryNotes,
            address = address
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShippingAddress) {
        writer.name("deliveryNotes")
        NullableStringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.deliveryNotes
        )
        writer.name("address")
        FormattedAddressAdapter.obj(false).nullable().toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.address
        )
    }

    /**
     * The index order must match the when branches in fromJson: position 0 feeds deliveryNotes and
     * 1 feeds address.
     */
    val RESPONSE_NAMES = listOf("deliveryNotes", "address")
}
