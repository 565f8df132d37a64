/*
 * Converts RegisteredInformation, an optional registered name plus an optional registered address,
 * to and from JSON. The address is handed to ObjectWrapperAdapter. Reading and writing both use
 * the same obj(true).nullable() chain, so the nested object is buffered on read and written as its
 * own object, or as null.
 */
package app.graphql.adapter4

import app.graphql.RegisteredAddressData
import app.graphql.RegisteredInformation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RegisteredDetailsAdapter : Adapter<RegisteredInformation> {
    @JvmField
    val RESPONSE_NAMES = listOf("registeredName", "registeredAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisteredInformation {
        var registeredName: String? = null
        var registeredAddress: RegisteredAddressData? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> registeredName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) is needed because ObjectWrapperAdapter rewinds the address object
                // after reading __typename, which only a buffered reader allows. nullable() turns
                // a JSON null into a null address.
                1 -> registeredAddress = ObjectWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both fields may be null, so a missing key never fails here.
        return RegisteredInformation(
            registeredName = registeredName,
            registeredAddress = registeredAddress
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisteredInformation) {
        writer.name("registeredName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.registeredName)
        writer.name("registeredAddress")
        ObjectWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.registeredAddress)
    }
}
