/*
 * Converts a JSON object holding optional name, phone number and email address strings to and from
 * CardholderDetails. Each value goes through NullableStringAdapter, so a JSON null or a missing
 * key becomes a null property.
 */
package app.graphql.adapter4

import app.graphql.CardholderDetails
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContactAdapter : Adapter<CardholderDetails> {
    @JvmField
    val RESPONSE_NAMES = listOf("name", "phoneNumber", "emailAddress")

    /**
     * The loop ends when selectName returns an index outside 0..2, which happens once the object
     * has no more names. Any field not seen keeps its null start value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardholderDetails {
        var name: String? = null
        var phoneNumber: String? = null
        var emailAddress: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> emailAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CardholderDetails(name = name, phoneNumber = phoneNumber, emailAddress = emailAddress)
    }

    /**
     * Only name/value pairs are written, with no beginObject or endObject, so the caller must open
     * and close the object, as obj() does.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardholderDetails) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("phoneNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
        writer.name("emailAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.emailAddress)
    }
}
