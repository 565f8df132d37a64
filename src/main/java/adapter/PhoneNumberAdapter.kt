/*
 * Reads one phone entry in two passes over the same object: first only __typename, then, after
 * rewinding, the phone number fields through the account PhoneNumberAdapter. Writing emits
 * __typename and then lets the account adapter write its fields into the same object.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.account.PhoneNumberAdapter as PhoneNumberResponseAdapter
import app.team.graphql.PhoneNumberItem

object PhoneNumberAdapter : Adapter<PhoneNumberItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneNumberItem {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the phone number fields
        reader.rewind()
        // A missing __typename is only detected after this read, when the !! below throws
        // NullPointerException.
        val phoneNumber = PhoneNumberResponseAdapter.readPhoneNumber(reader, customScalarAdapters)
        return PhoneNumberItem(
            typename = typename!!,
            phoneNumber = phoneNumber
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneNumberItem) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // toJson writes no object braces itself; with the obj(true) wrapper the contact adapters
        // use, those come from the wrapper.
        PhoneNumberResponseAdapter.writePhoneNumber(writer, customScalarAdapters, value.phoneNumber)
    }
}
