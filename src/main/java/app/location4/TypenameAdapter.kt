/*
 * Reads a TradingAddress in two passes over one buffered JSON object: first its __typename, then,
 * after rewinding, the fragment fields through ContactAddressFullDetailsAdapter. Writing mirrors
 * this, emitting __typename followed by whatever the fragment adapter writes into the same object.
 */
package app.location4

import app.account.ContactAddressFullDetailsAdapter
import app.customer.TradingAddress
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

object TypenameAdapter : Adapter<TradingAddress> {
    val FIELD_NAMES =
        listOf(
            "__typename",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TradingAddress {
        var __typename: String? = null
        // The loop ends when selectName returns -1. If __typename never appeared, the !! below
        // throws a NullPointerException.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind() // read the same object again for the fragment fields
        // Rewinding needs a buffered reader, which TradingLocationAdapter supplies by wrapping
        // this adapter with obj(true).
        val contactAddressFullDetails = ContactAddressFullDetailsAdapter.read(reader, customScalarAdapters)
        return TradingAddress(
            __typename = __typename!!,
            contactAddressFullDetails = contactAddressFullDetails,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TradingAddress,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ContactAddressFullDetailsAdapter.write(writer, customScalarAdapters, value.contactAddressFullDetails)
    }
}
