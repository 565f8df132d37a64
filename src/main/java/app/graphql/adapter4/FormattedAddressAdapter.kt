/*
 * Converts an object with one optional "formattedAddress" string to and from Address2, treating a
 * JSON null or an absent key as a null address.
 */
package app.graphql.adapter4

import app.graphql.Address2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FormattedAddressAdapter : Adapter<Address2> {
    @JvmField
    val RESPONSE_NAMES = listOf("formattedAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Address2 {
        var formattedAddress: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> formattedAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Address2(formattedAddress = formattedAddress)
    }

    /**
     * Always writes the key, as JSON null when formattedAddress is null, and leaves opening and
     * closing the object to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Address2) {
        writer.name("formattedAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedAddress)
    }
}
