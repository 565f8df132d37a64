/*
 * Converts a customer with an id and optional registered information between JSON and Customer4,
 * handing the nested object to RegisteredNameAdapter through an unbuffered, nullable wrapper.
 */
package app.graphql.adapter4

import app.graphql.Customer4
import app.graphql.RegisteredInformation3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object CustomerAdapter3 : Adapter<Customer4> {
    val RESPONSE_NAMES = listOf(
            "customerId",
            "registeredInformation"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Customer4 {
        var customerId: String? = null
        var registeredInformation: RegisteredInformation3? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> customerId = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) reads the nested object straight from the stream without buffering it
                // first, and a JSON null gives null.
                1 -> registeredInformation =
                        RegisteredNameAdapter.obj(false).nullable()
                                .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // customerId is required, and !! throws if its key was absent; registeredInformation may
        // stay null.
        return Customer4(
                customerId = customerId!!,
                registeredInformation = registeredInformation
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Customer4) {
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.customerId)

        // registeredInformation is always written, as JSON null when absent.
        writer.name("registeredInformation")
        RegisteredNameAdapter.obj(false).nullable()
                .toJson(writer, customScalarAdapters, value.registeredInformation)
    }
}
