/*
 * Supplies companion helpers that convert a RegisteredAddress to and from a JSON object, with the
 * JSON key id standing for addressId. readRegisteredAddress fills three locals as names arrive,
 * and writeRegisteredAddress writes them back in list order; both expect the object to be opened
 * by the caller.
 */
package app.account

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

abstract class RegisteredAddressAdapter : Adapter<RegisteredAddress> {

    companion object {

        /**
         * Indices in this list select the branches 0 to 2 in readRegisteredAddress.
         */
        val fieldNames = listOf(
            "id",
            "formattedAddress",
            "postcode"
        )

        fun readRegisteredAddress(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisteredAddress {
            var id: String? = null
            var formattedAddress: String? = null
            var postcode: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Address and postcode use NullableStringAdapter, so a JSON null leaves them
                    // null.
                    1 -> formattedAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only id is checked: a response lacking it throws, while a missing address or
            // postcode gives null.
            return RegisteredAddress(
                addressId = id!!,
                formattedAddress = formattedAddress,
                postcode = postcode
            )
        }

        fun writeRegisteredAddress(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RegisteredAddress
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.addressId)
            writer.name("formattedAddress")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedAddress)
            writer.name("postcode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)
        }
    }
}
