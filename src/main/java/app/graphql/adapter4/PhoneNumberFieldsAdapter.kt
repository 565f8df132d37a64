/*
 * Provides a companion reader that builds a PhoneNumber2 from an already-opened object; the
 * abstract class itself implements neither fromJson nor toJson.
 */
package app.graphql.adapter4

import app.graphql.PhoneNumber2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader

internal abstract class PhoneNumberFieldsAdapter : Adapter<PhoneNumber2> {
    companion object {
        val RESPONSE_NAMES = listOf(
                "internationalCallingCode",
                "telephoneNumber"
        )

        fun readPhoneNumber(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneNumber2 {
            var internationalCallingCode: String? = null
            var telephoneNumber: String? = null
            loop@ while (true) {
                // The loop takes the two fields by index in any order and stops at the first
                // selectName result other than 0 or 1.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> internationalCallingCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> telephoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both fields are required, so a missing calling code or telephone number throws
            // NullPointerException.
            return PhoneNumber2(
                    internationalCallingCode = internationalCallingCode!!,
                    telephoneNumber = telephoneNumber!!
            )
        }
    }
}
