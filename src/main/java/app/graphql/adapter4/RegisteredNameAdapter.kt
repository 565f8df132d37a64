/*
 * Reads and writes an object with one optional string field, registeredName, as a
 * RegisteredInformation3.
 */
package app.graphql.adapter4

import app.graphql.RegisteredInformation3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RegisteredNameAdapter : Adapter<RegisteredInformation3> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisteredInformation3 {
        var registeredName: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter accepts a JSON null, so unlike the required-field
                // adapters, nothing here is asserted with !!.
                0 -> registeredName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the key is absent, the result carries a null registeredName, and toJson then writes
        // it out as an explicit null.
        return RegisteredInformation3(registeredName = registeredName)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisteredInformation3) {
        writer.name("registeredName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.registeredName)
    }

    val RESPONSE_NAMES = listOf("registeredName")
}
