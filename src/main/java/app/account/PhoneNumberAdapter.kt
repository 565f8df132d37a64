/*
 * Provides the read and write helpers for PhoneNumber2 as companion functions, so they are called
 * without an adapter instance. readPhoneNumber collects four required string fields in any order
 * and builds the value; writePhoneNumber emits them in a fixed order, mapping typeName to the
 * __typename key. Both assume the caller has opened the JSON object.
 */
package app.account

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

abstract class PhoneNumberAdapter : Adapter<PhoneNumber2> {

    companion object {

        /**
         * selectName returns indices into this list, which the branches of readPhoneNumber follow.
         */
        val fieldNames = listOf(
            "__typename",
            "countryIsoAlpha3",
            "internationalCallingCode",
            "telephoneNumber"
        )

        fun readPhoneNumber(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneNumber2 {
            var __typename: String? = null
            var countryIsoAlpha3: String? = null
            var internationalCallingCode: String? = null
            var telephoneNumber: String? = null

            // Any result other than 0 to 3 ends the loop, after which every field must have been
            // set.
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> countryIsoAlpha3 = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> internationalCallingCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> telephoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The JSON key __typename feeds typeName; a missing field makes its !! throw.
            return PhoneNumber2(
                typeName = __typename!!,
                countryIsoAlpha3 = countryIsoAlpha3!!,
                internationalCallingCode = internationalCallingCode!!,
                telephoneNumber = telephoneNumber!!
            )
        }

        fun writePhoneNumber(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PhoneNumber2
        ) {
            // Writes __typename first, matching the list order used when reading.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
            writer.name("countryIsoAlpha3")
            StringAdapter.toJson(writer, customScalarAdapters, value.countryIsoAlpha3)
            writer.name("internationalCallingCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.internationalCallingCode)
            writer.name("telephoneNumber")
            StringAdapter.toJson(writer, customScalarAdapters, value.telephoneNumber)
        }
    }
}
