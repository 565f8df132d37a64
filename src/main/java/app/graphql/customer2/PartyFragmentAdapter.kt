/*
 * Reads a phone-number object that carries __typename plus fragment fields. It scans for
 * __typename, rewinds, and has PhoneNumberAdapter read the fragment from the start of the same
 * object. Rewinding needs the buffered reader that the caller provides through obj(true). Writing
 * emits __typename and then the fragment fields into one object.
 */
package app.graphql.customer2

import app.account.PhoneNumberAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.profile.PhoneNumber2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

internal object PartyFragmentAdapter : Adapter<PhoneNumber2> {
    private val fieldNames = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneNumber2 {
        var __typename: String? = null
        while (reader.selectName(fieldNames) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Read the fragment fields from the start of the same object
        reader.rewind()
        val value = PhoneNumberAdapter.readPhoneNumber(reader, customScalarAdapters)
        // A response without __typename fails this assertion.
        return PhoneNumber2(__typename!!, value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneNumber2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PhoneNumberAdapter.writePhoneNumber(writer, customScalarAdapters, value.phoneNumber)
    }
}
