/*
 * Converts a PhoneNumber that wraps a fragment. Only __typename is read directly. The reader is
 * then rewound so that the fragment adapter from app.account parses the whole object again. For
 * the rewind to work, the reader must be buffered, which ContactAdapter arranges with obj(true).
 */
package app.graphql.adapter

import app.account.PhoneNumberAdapter as PhoneNumberFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import telriro.locations.PhoneNumber as PhoneNumber2

internal object PhoneNumberAdapter : Adapter<PhoneNumber2> {

    /**
     * Only __typename is selected. The fragment's own fields are passed over on this first pass
     * and read after the rewind.
     */
    val FIELD_NAMES = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneNumber2 {
        var typename: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Rewind so the fragment adapter reads the same object from the start
                    reader.rewind()
                    // The fragment adapter sees every field again, __typename included, from the
                    // start of the object.
                    val phoneNumber = PhoneNumberFragmentAdapter.readPhoneNumber(reader, customScalarAdapters)
                    // Throws NullPointerException if the object had no __typename.
                    return PhoneNumber2(
                        __typename = typename!!,
                        phoneNumber = phoneNumber
                    )
                }
            }
        }    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneNumber2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written into the same object right after __typename, with no
        // nested object.
        PhoneNumberFragmentAdapter.writePhoneNumber(writer, customScalarAdapters, value.phoneNumber)
    }
}
