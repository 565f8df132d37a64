/*
 * Produces RegisteredAddressData by reading "__typename" and then rewinding to the start of the
 * same object. RegisteredAddressAdapter.readRegisteredAddress then reads the address fragment from
 * it. The reader must support rewind(), which is why RegisteredDetailsAdapter wraps this adapter
 * in obj(true). On write, __typename and the fragment's fields go into one object opened by the
 * caller.
 */
package app.graphql.adapter4

import app.account.RegisteredAddressAdapter
import app.graphql.RegisteredAddressData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ObjectWrapperAdapter : Adapter<RegisteredAddressData> {
    @JvmField
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisteredAddressData {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Go back to the start of the object so the fragment fields can be read from it.
        reader.rewind()
        val registeredAddressDetails = RegisteredAddressAdapter.readRegisteredAddress(reader, customScalarAdapters)

        // The !! throws NullPointerException when "__typename" is missing.
        return RegisteredAddressData(
            typename = typename!!,
            registeredAddressDetails = registeredAddressDetails
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisteredAddressData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        RegisteredAddressAdapter.fieldNames
        // No name precedes this call, so writeRegisteredAddress adds its fields to the current
        // object after __typename.
        RegisteredAddressAdapter.writeRegisteredAddress(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.registeredAddressDetails
        )
    }
}
