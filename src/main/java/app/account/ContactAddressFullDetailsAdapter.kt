package app.account

import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2

abstract class ContactAddressFullDetailsAdapter : Adapter<ContactAddressFullDetails> {

    companion object {

        /**
         * A name's index in this list selects the branch below, so reordering it means renumbering
         * the when.
         */
        val responseNames = listOf("id", "formattedAddress")

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactAddressFullDetails {
            var id: String? = null
            var formattedAddress: String? = null
            // Any index outside 0 and 1 ends the loop.
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> formattedAddress = d_2.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id!! throws NullPointerException when the response had no id. formattedAddress may
            // stay null.
            return ContactAddressFullDetails(
                id = id!!,
                formattedAddress = formattedAddress,
            )
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactAddressFullDetails) {
            writer.n0("id")
            d_2.a.toJson(writer, customScalarAdapters, value.id)

            writer.n0("formattedAddress")
            d_2.i.toJson(writer, customScalarAdapters, value.formattedAddress)
        }
    }
}
