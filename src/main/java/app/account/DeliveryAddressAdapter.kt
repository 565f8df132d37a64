/*
 * Reads and writes a DeliveryAddress, which pairs the response's __typename with the contact
 * address fragment fields found in the same JSON object. fromJson reads __typename and rewinds,
 * then passes the object to ContactAddressFullDetailsAdapter.
 */
package app.account

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeliveryAddressAdapter : Adapter<DeliveryAddress> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DeliveryAddress {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The address fragment reads the same object again from its start
        reader.rewind()
        val contactAddressFullDetails =
            ContactAddressFullDetailsAdapter.read(reader, customScalarAdapters)
        // typename!! throws NullPointerException if selectName never matched __typename.
        return DeliveryAddress(typename!!, contactAddressFullDetails)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeliveryAddress,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No writer.name comes before this call, so the fragment's fields are written into the
        // same object as __typename, not under a nested key.
        ContactAddressFullDetailsAdapter.write(writer, customScalarAdapters, value.contactAddressFullDetails)
    }
}
