/*
 * Builds a TypedPhoneNumber from one object that carries a __typename plus phone number fields. It
 * reads the object twice: once for the type name and, after rewinding, once through
 * PhoneNumberFieldsAdapter.readPhoneNumber. toJson flattens both parts back into a single object.
 */
package app.graphql.adapter4

import app.graphql.TypedPhoneNumber
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedPhoneNumberAdapter : Adapter<TypedPhoneNumber> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedPhoneNumber {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Go back to the start of the object so the phone number fields can be read from it too
        reader.rewind()
        // A missing __typename throws at !!. readPhoneNumber is called only after rewind(),
        // because the loop above has already read up to the end of the object.
        return TypedPhoneNumber(__typename = __typename!!, phoneNumber = PhoneNumberFieldsAdapter.readPhoneNumber(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypedPhoneNumber) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val phoneNumber = value.phoneNumber
        // The phone number's two fields are written at the same level as __typename, not as a
        // nested object, matching how they were read from one object.
        writer.name("internationalCallingCode")
        StringAdapter.toJson(writer, customScalarAdapters, phoneNumber.internationalCallingCode)
        writer.name("telephoneNumber")
        StringAdapter.toJson(writer, customScalarAdapters, phoneNumber.telephoneNumber)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
