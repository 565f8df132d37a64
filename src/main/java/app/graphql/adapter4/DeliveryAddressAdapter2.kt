/*
 * Maps a JSON object holding an optional formattedAddress string to an Address2 and back.
 * ShippingAddressAdapter uses it, through obj(false).nullable(), for its address field.
 */
package app.graphql.adapter4

import app.graphql.Address2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter

object DeliveryAddressAdapter2 : Adapter<Address2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Address2 {
        var formattedAddress: String? = null
        while (true) {
            // Any selectName result other than 0 ends the reading loop, so without the field
            // formattedAddress is left null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> formattedAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Address2(formattedAddress = formattedAddress)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Address2
    ) {
        writer.name("formattedAddress")
        // A null formattedAddress is still written, as JSON null under its name.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedAddress)
    }

    val RESPONSE_NAMES = listOf("formattedAddress")
}
