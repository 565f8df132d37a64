/*
 * Converts registered information, with an optional name and an optional address, into
 * RegisteredInformation and back. AccountFragmentAdapter handles the address. Neither field is
 * required, so an empty object gives RegisteredInformation(null, null).
 */
package app.graphql.customer2

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.profile.RegisteredAddress
import app.profile.RegisteredInformation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object RegisteredInformationAdapter : Adapter<RegisteredInformation> {
    /**
     * selectName indexes into this list, so reordering it changes which when branch each name
     * reaches.
     */
    val fieldNames = listOf("registeredName", "registeredAddress")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisteredInformation {
        var registeredName: String? = null
        var registeredAddress: RegisteredAddress? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> registeredName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the address object so AccountFragmentAdapter can rewind and
                // re-read it for its fragment.
                1 -> registeredAddress = AccountFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RegisteredInformation(registeredName, registeredAddress)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisteredInformation) {
        writer.name("registeredName")
        // NullableStringAdapter writes JSON null when the name is absent.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.registeredName)
        writer.name("registeredAddress")
        AccountFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.registeredAddress)
    }
}
