/*
 * Does the same two-pass read as TradingAddressAdapter but builds TradingAddressDetails, whose
 * typename field holds the __typename value.
 */
package app.account

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TradingAddressDetailsAdapter : Adapter<TradingAddressDetails> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradingAddressDetails {
        var typename: String? = null
        // Stops at the first selectName result other than 0. If __typename never arrived, typename
        // stays null and the !! below throws NullPointerException.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Returns the reader to the start of the object so ContactAddressFullDetailsAdapter sees
        // every key again; this needs a buffered reader.
        reader.rewind()
        val contactAddressFullDetails = ContactAddressFullDetailsAdapter.read(reader, customScalarAdapters)

        return TradingAddressDetails(
            typename = typename!!,
            contactAddressFullDetails = contactAddressFullDetails
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TradingAddressDetails) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ContactAddressFullDetailsAdapter.write(writer, customScalarAdapters, value.contactAddressFullDetails)
    }
}
