/*
 * Reads and writes the nested registered information object, whose only field, registeredName, may
 * be null.
 */
package app.graphql.adapter4

import app.graphql.RegisteredNameInformation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object RegisteredInformationAdapter : Adapter<RegisteredNameInformation> {
    val RESPONSE_NAMES = listOf(
            "registeredName"
    )

    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): RegisteredNameInformation {
        var registeredName: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter accepts a JSON null, unlike the StringAdapter used for
                // required fields in the other adapters.
                0 -> registeredName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // No field is required, so an empty object, or one without registeredName, yields a
        // RegisteredNameInformation with a null name.
        return RegisteredNameInformation(
                registeredName = registeredName
        )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RegisteredNameInformation
    ) {
        writer.name("registeredName")
        // registeredName is always written, as JSON null when absent.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.registeredName)
    }
}
