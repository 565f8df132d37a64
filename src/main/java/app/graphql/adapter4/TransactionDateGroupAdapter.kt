/*
 * Converts one day's group of transactions: a date string, two counts, a Double net-sales total
 * and an optional list of transactions parsed by TransactionAdapter4. Keys are matched by name on
 * read and written back in RESPONSE_FIELDS order.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.Transaction2
import app.graphql.TransactionDateGroup
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object TransactionDateGroupAdapter : Adapter<TransactionDateGroup> {

    val RESPONSE_FIELDS = listOf(
        "date",
        "count",
        "netSales",
        "cashBackCount",
        "transactions",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionDateGroup {
        var date: String? = null
        var count: Int? = null
        var netSales: Double? = null
        var cashBackCount: Int? = null
        var transactions: List<Transaction2>? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> date = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> netSales = DoubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> cashBackCount = IntAdapter.fromJson(reader, customScalarAdapters)
                // list().nullable() makes the list itself optional while each element must be a
                // non-null transaction. So "transactions": null reads as null, but a null inside
                // the array fails. TransactionSearchResultAdapter uses the opposite order for its
                // groups.
                4 -> transactions = TransactionAdapter4.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // date, count, netSales and cashBackCount are required and throw at !! when absent, while
        // transactions stays null when missing.
        return TransactionDateGroup(
            date = date!!,
            count = count!!,
            netSales = netSales!!,
            cashBackCount = cashBackCount!!,
            transactions = transactions,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransactionDateGroup) {
        writer.name("date")
        StringAdapter.toJson(writer, customScalarAdapters, value.date)
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("netSales")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.netSales)
        writer.name("cashBackCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.cashBackCount)
        writer.name("transactions")
        // A null list is written as an explicit JSON null, not by leaving the key out.
        TransactionAdapter4.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.transactions)
    }
}
