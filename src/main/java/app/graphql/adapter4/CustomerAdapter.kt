package app.graphql.adapter4

import app.graphql.Customer
import app.graphql.CustomerData
import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.a
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

object CustomerAdapter :
    a<CustomerData> {
    val responseNames = listOf("customer")

    /**
     * An absent customer key leaves customer null; no error is raised.
     */
    override fun a(reader: JsonReader, customScalarAdapters: o_2): CustomerData {
        var customer: Customer? = null
        // The loop ends on any selectName result other than 0; a repeated key keeps the last
        // value.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> {
                    customer =
                        d_2.b(
                            d_2.c(
                                CustomerFieldsAdapter,
                                false
                            )
                        ).a(
                            reader,
                            customScalarAdapters
                        )
                }
                else -> {
                    break@loop
                }
            }
        }
        return CustomerData(
                customer = customer
            )
    }

    override fun b(writer: JsonWriter, customScalarAdapters: o_2, value: CustomerData) {
        // The customer name is written even when value.customer is null.
        writer.name("customer")
        d_2.b(
            d_2.c(
                CustomerFieldsAdapter,
                false
            )
        ).b(
            writer,
            customScalarAdapters,
            value.customer
        )
    }
}
