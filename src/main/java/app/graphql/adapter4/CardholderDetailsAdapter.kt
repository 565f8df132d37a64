/*
 * Reads and writes a CardholderDetails2 made of three optional strings: name, phone number and
 * email address. When reading, the order of fields in the JSON does not matter, because each name
 * is matched against RESPONSE_NAMES. toJson writes the three names in one fixed order, and writes
 * JSON null for any value that is null.
 */
package app.graphql.adapter4

import app.graphql.CardholderDetails2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter

object CardholderDetailsAdapter : Adapter<CardholderDetails2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CardholderDetails2 {
        var name: String? = null
        var phoneNumber: String? = null
        var emailAddress: String? = null
        while (true) {
            // Example: {"name":"A","emailAddress":null} selects 0, then 2, then ends the loop, so
            // phoneNumber and emailAddress are both null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> emailAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CardholderDetails2(
            name = name,
            phoneNumber = phoneNumber,
            emailAddress = emailAddress
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CardholderDetails2
    ) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("phoneNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
        writer.name("emailAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.emailAddress)
    }

    /**
     * Each name's position is its branch number in fromJson, so reordering this list without
     * reordering the when branches swaps fields.
     */
    val RESPONSE_NAMES = listOf(
        *arrayOf(
            "name",
            "phoneNumber",
            "emailAddress"
        )
    )
}
