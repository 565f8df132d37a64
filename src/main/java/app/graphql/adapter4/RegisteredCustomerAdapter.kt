/*
 * Converts Customer3 between JSON and the model, reading customerId as a plain string and
 * registeredInformation as a nullable nested object that RegisteredInformationAdapter handles
 * without buffering.
 */
package app.graphql.adapter4

import app.graphql.Customer3
import app.graphql.RegisteredNameInformation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object RegisteredCustomerAdapter : Adapter<Customer3> {
    val RESPONSE_NAMES = listOf(
            "customerId",
            "registeredInformation"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Customer3 {
        var customerId: String? = null
        var registeredInformation: RegisteredNameInformation? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> customerId = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null here skips RegisteredInformationAdapter and gives null; otherwise
                // the nested object is read straight from the stream.
                1 -> registeredInformation =
                    RegisteredInformationAdapter.obj(false).nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // customerId is required, and !! throws when its key was missing; a missing
        // registeredInformation key leaves the field null, the same as an explicit null.
        return Customer3(
                customerId = customerId!!,
                registeredInformation = registeredInformation
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Customer3) {
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.customerId)

        // Both keys are always written, so a null registeredInformation appears as JSON null.
        writer.name("registeredInformation")
        RegisteredInformationAdapter.obj(false).nullable()
                .toJson(writer, customScalarAdapters, value.registeredInformation)
    }
}
