/*
 * Wraps a required "customers" array as CustomersData. Each element is read and written by
 * CustomerAdapter2 through obj(false).list().
 */
package app.graphql.adapter4

import app.graphql.Customer2
import app.graphql.CustomersData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object CustomerListAdapter : Adapter<CustomersData>{
    @JvmField
    val RESPONSE_NAMES = listOf("customers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomersData {
        var customers: List<Customer2>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> customers = CustomerAdapter2.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The !! throws NullPointerException when "customers" is absent. The parsed list is copied
        // into a new ArrayList before CustomersData receives it.
        return CustomersData(ArrayList(customers!!))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomersData) {
        writer.name("customers")
        // Each customer is written as its own JSON object inside one array.
        CustomerAdapter2.obj(false).list().toJson(writer, customScalarAdapters, value.customers as List<Customer2>)
    }
}
