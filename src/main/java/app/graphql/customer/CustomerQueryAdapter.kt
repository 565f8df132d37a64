/*
 * Converts the top level of the customer query response, which holds a single customer field. The
 * work on that field goes to CustomerAdapter, wrapped so that it can be absent or null.
 */
package app.graphql.customer

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import customer.Customer
import customer.CustomerQueryData

object CustomerQueryAdapter : Adapter<CustomerQueryData> {

    val responseNames = listOf("customer")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CustomerQueryData {
        var customer: Customer? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // nullable() turns a JSON null into a null customer. obj(false) opens the object
                // without buffering, because CustomerAdapter itself never rewinds.
                0 -> customer = CustomerAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // customer stays null if the field was absent as well as when it was null.
        return CustomerQueryData(customer = customer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQueryData) {
        writer.name("customer")
        CustomerAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.customer)
    }
}
