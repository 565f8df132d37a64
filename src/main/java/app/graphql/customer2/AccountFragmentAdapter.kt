/*
 * Reads a registered-address object that carries __typename plus fragment fields. It scans for
 * __typename, then re-reads the object through RegisteredAddressAdapter. The rewind works because
 * the caller wraps this adapter in obj(true). Writing puts __typename and the fragment fields into
 * the same object.
 */
package app.graphql.customer2

import app.account.RegisteredAddressAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.profile.RegisteredAddress
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter

internal object AccountFragmentAdapter : Adapter<RegisteredAddress> {
    private val fieldNames = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisteredAddress {
        var __typename: String? = null
        while (reader.selectName(fieldNames) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Read the fragment fields from the start of the same object
        reader.rewind()
        val value = RegisteredAddressAdapter.readRegisteredAddress(reader, customScalarAdapters)
        // A missing __typename throws at this assertion, after the fragment has already been read.
        return RegisteredAddress(__typename!!, value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisteredAddress) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        RegisteredAddressAdapter.writeRegisteredAddress(writer, customScalarAdapters, value.registeredAddressDetails)
    }
}
