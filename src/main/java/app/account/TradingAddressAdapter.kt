/*
 * Reads __typename from an address object, then rewinds and hands the whole object to
 * ContactAddressFullDetailsAdapter, so both values come from the same keys.
 */
package app.account

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TradingAddressAdapter : Adapter<TradingAddress3> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TradingAddress3 {
        var typename: String? = null
        // Keeps reading while the next listed key is __typename, and the first other result ends
        // the loop. A missing __typename makes the later !! throw.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // rewind() needs the buffered reader that obj(true) supplies, which is how LocationAdapter
        // calls this adapter.
        reader.rewind()
        val contactAddressFullDetails = ContactAddressFullDetailsAdapter.read(reader, customScalarAdapters)

        return TradingAddress3(
            __typename = typename!!,
            contactAddressFullDetails = contactAddressFullDetails
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TradingAddress3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ContactAddressFullDetailsAdapter.write(writer, customScalarAdapters, value.contactAddressFullDetails)
    }
}
