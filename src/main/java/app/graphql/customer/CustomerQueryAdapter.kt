package app.graphql.customer

import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import customer.Customer
import customer.CustomerQueryData

object CustomerQueryAdapter : Adapter<CustomerQueryData> {

    /**
     * Only this one key is matched. Any other index ends the loop.
     */
    val responseNames = listOf("customer")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CustomerQueryData {
        var customer: Customer? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> customer = d_2.b(d_2.c(CustomerAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // When the key is absent, customer stays null and is passed through without a check.
        return CustomerQueryData(customer = customer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQueryData) {
        writer.n0("customer")
        d_2.b(d_2.c(CustomerAdapter, false)).toJson(writer, customScalarAdapters, value.customer)
    }
}
