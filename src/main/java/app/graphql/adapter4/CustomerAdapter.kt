/*
 * Converts between CustomerData and a JSON object with one optional "customer" field, and hands
 * the nested object to CustomerAdapter4 in both directions. fromJson matches keys against
 * responseNames, stores the value and stops once selectName reports no match. toJson writes the
 * same key back.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.Customer
import app.graphql.CustomerData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object CustomerAdapter :
    Adapter<CustomerData> {
    /**
     * A name's position in this list is the index that fromJson switches on, so 0 means
     * "customer".
     */
    val responseNames = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerData {
        var customer: Customer? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> {
                    // obj(false) makes the delegate read the nested object's braces, and
                    // nullable() accepts a JSON null. A missing key also leaves customer null,
                    // because the local is then never assigned.
                    customer =
                        CustomerAdapter4.obj(false).nullable().fromJson(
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerData) {
        writer.name("customer")
        CustomerAdapter4.obj(false).nullable().toJson(
            writer,
            customScalarAdapters,
            value.customer
        )
    }
}
