/*
 * Converts the id and formatted address of an address record between GraphQL JSON and the data
 * class, using functions on the companion of an abstract adapter class. read pulls fields by name
 * until none match and then builds the record. write emits the same two fields in the same order.
 */
package app.account

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

abstract class ContactAddressFullDetailsAdapter : Adapter<ContactAddressFullDetails> {

    companion object {

        /**
         * Each position in this list is the index that selectName returns, so 0 is id and 1 is
         * formattedAddress.
         */
        val responseNames = listOf("id", "formattedAddress")

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactAddressFullDetails {
            var id: String? = null
            var formattedAddress: String? = null
            while (true) {
                // Any result other than 0 or 1 ends the loop.
                when (reader.selectName(responseNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> formattedAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the id field is missing, the id!! below throws a NullPointerException. A missing
            // formattedAddress just stays null.
            return ContactAddressFullDetails(
                id = id!!,
                formattedAddress = formattedAddress,
            )
        }

        /**
         * Opens and closes no object, so the caller must already have begun one.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactAddressFullDetails) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("formattedAddress")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedAddress)
        }
    }
}
