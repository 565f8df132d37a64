/*
 * Maps a phone-number object to PhoneNumberData. It reads __typename itself and leaves the
 * object's other fields to PhoneNumberAdapter's readPhoneNumber and writePhoneNumber, which work
 * on the same object.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.StringAdapter
import app.account.PhoneNumberAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.invite.PhoneNumberData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InviteDataAdapter : Adapter<PhoneNumberData> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneNumberData {
        var __typename: String? = null
        loop@ while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The scan above has moved past the object's fields, so rewind returns to the start and
        // readPhoneNumber can read them. No typename check guards this call, so it runs for every
        // object.
        reader.rewind()
        val phoneNumber = PhoneNumberAdapter.readPhoneNumber(reader, customScalarAdapters)
        // A missing __typename makes !! throw NullPointerException here.
        return PhoneNumberData(
            __typename!!,
            phoneNumber
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneNumberData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Writes the phone-number fields directly after __typename, so both end up in the same
        // JSON object.
        PhoneNumberAdapter.writePhoneNumber(writer, customScalarAdapters, value.phoneNumber)
    }
}
