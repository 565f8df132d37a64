/*
 * Produces RegisteredAddress the way ObjectWrapperAdapter produces RegisteredAddressData. It reads
 * "__typename", rewinds to the object's start, and lets
 * RegisteredAddressAdapter.readRegisteredAddress read the fragment fields from the same object.
 * The reader given to fromJson must therefore support rewind(), as the buffered one from obj(true)
 * does. toJson writes __typename and then the fragment's fields into the caller's open object.
 */
package app.graphql.adapter4

import app.account.RegisteredAddressAdapter
import app.graphql.RegisteredAddress
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedWrapperAdapter : Adapter<RegisteredAddress> {
    @JvmField
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisteredAddress {
        var typeName: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Go back to the start of the object so the fragment fields can be read from it.
        reader.rewind()
        val registeredAddressDetails = RegisteredAddressAdapter.readRegisteredAddress(reader, customScalarAdapters)

        // The !! throws NullPointerException when "__typename" never appeared.
        return RegisteredAddress(
            __typename = typeName!!,
            registeredAddressDetails = registeredAddressDetails
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisteredAddress) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        RegisteredAddressAdapter.fieldNames
        // No name is written first, so the fragment's fields join the current object directly
        // after __typename.
        RegisteredAddressAdapter.writeRegisteredAddress(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.registeredAddressDetails
        )
    }
}
