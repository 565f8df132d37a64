/*
 * Converts a business customer object, which has a required legal type and optional registered
 * information. The nested object is passed to RegisteredInformationAdapter. Fields are read in any
 * order, and unknown names are skipped.
 */
package app.graphql.customer2

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.profile.Customer
import app.profile.RegisteredInformation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object BusinessCustomerAdapter : Adapter<Customer> {
    private val fieldNames: List<String> = listOf("businessLegalType", "registeredInformation")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Customer {
        var businessLegalType: String? = null
        var registeredInformation: RegisteredInformation? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> businessLegalType = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null for this field, or a missing field, leaves registeredInformation
                // null.
                1 -> registeredInformation = RegisteredInformationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // businessLegalType is required. If the response lacks it, the assertion throws
        // NullPointerException instead of returning a partial Customer.
        return Customer(businessLegalType!!, registeredInformation)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Customer) {
        // Fields are written in the same order as fieldNames. The enclosing obj() wrapper supplies
        // the surrounding object braces.
        writer.name("businessLegalType")
        StringAdapter.toJson(writer, customScalarAdapters, value.businessLegalType)
        writer.name("registeredInformation")
        RegisteredInformationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.registeredInformation)
    }
}
