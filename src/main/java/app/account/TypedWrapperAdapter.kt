/*
 * Reads a TradingAddress in two passes over one JSON object: first its __typename, then, after
 * rewinding, the fields handled by ContactAddressFullDetailsAdapter. toJson mirrors this by
 * writing __typename and then delegating the rest.
 */
package app.account

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object TypedWrapperAdapter : Adapter<TradingAddress> {
    val fieldNames = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradingAddress {
        var __typename: String? = null

        // Only __typename is listed, so any other selectName result ends this first pass.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding returns to the start of the object so the second reader sees every field; the
        // reader must support rewinding.
        reader.rewind();

        // The remaining fields of the same object are read by the fragment adapter
        val contactAddressFullDetails = ContactAddressFullDetailsAdapter.read(reader, customScalarAdapters)
        // __typename!! throws if the type name was absent.
        return TradingAddress(
            __typename = __typename!!,
            contactAddressFullDetails = contactAddressFullDetails,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TradingAddress
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ContactAddressFullDetailsAdapter.responseNames
        ContactAddressFullDetailsAdapter.write(writer, customScalarAdapters, value.contactAddressFullDetails)
    }
}
