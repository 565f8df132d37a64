/*
 * Reads one phone entry as a PhoneNumberFragment in two passes, the same way PhoneNumberAdapter
 * does. The loop picks out __typename, the reader is rewound to the object's start, and the
 * account PhoneNumberAdapter reads the phone number fields from there. Writing emits __typename,
 * followed by whatever fields the account adapter writes.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.account.PhoneNumberAdapter as PhoneNumberResponseAdapter
import app.team.graphql.PhoneNumberFragment

object PhoneNumberRefAdapter : Adapter<PhoneNumberFragment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneNumberFragment {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the phone number fields
        reader.rewind()
        val phoneNumber = PhoneNumberResponseAdapter.readPhoneNumber(reader, customScalarAdapters)
        // typename!! throws NullPointerException if the object had no __typename, even after the
        // phone number was read successfully.
        return PhoneNumberFragment(
            typename = typename!!,
            phoneNumber = phoneNumber
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneNumberFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PhoneNumberResponseAdapter.writePhoneNumber(writer, customScalarAdapters, value.phoneNumber)
    }
}
