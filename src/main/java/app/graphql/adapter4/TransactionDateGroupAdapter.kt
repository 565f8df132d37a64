package app.graphql.adapter4

import app.graphql.Transaction2
import app.graphql.TransactionDateGroup
import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.a
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

/**
 * One date bucket with its count, totals and transactions. Every field except transactions is
 * required.
 */
object TransactionDateGroupAdapter : a<TransactionDateGroup> {

    val RESPONSE_FIELDS = listOf(
        "date",
        "count",
        "netSales",
        "cashBackCount",
        "transactions",
    )

    override fun a(reader: JsonReader, customScalarAdapters: o_2): TransactionDateGroup {
        var date: String? = null
        var count: Int? = null
        var netSales: Double? = null
        var cashBackCount: Int? = null
        var transactions: List<Transaction2>? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> date = d_2.a.a(reader, customScalarAdapters)
                1 -> count = d_2.b.a(reader, customScalarAdapters)
                2 -> netSales = d_2.c.a(reader, customScalarAdapters)
                3 -> cashBackCount = d_2.b.a(reader, customScalarAdapters)
                // Unlike the other fields, transactions may stay null when it is absent.
                4 -> transactions = d_2.b(d_2.a(d_2.c(TransactionAdapter4, false))).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // date, count, netSales and cashBackCount go through !!, so a group missing any of them
        // throws NullPointerException.
        return TransactionDateGroup(
            date = date!!,
            count = count!!,
            netSales = netSales!!,
            cashBackCount = cashBackCount!!,
            transactions = transactions,
        )
    }

    /**
     * Fields are written in RESPONSE_FIELDS order.
     */
    override fun b(writer: JsonWriter, customScalarAdapters: o_2, value: TransactionDateGroup) {
        writer.name("date")
        d_2.a.b(writer, customScalarAdapters, value.date)
        writer.name("count")
        d_2.b.b(writer, customScalarAdapters, value.count)
        writer.name("netSales")
        d_2.c.b(writer, customScalarAdapters, value.netSales)
        writer.name("cashBackCount")
        d_2.b.b(writer, customScalarAdapters, value.cashBackCount)
        writer.name("transactions")
        d_2.b(d_2.a(d_2.c(TransactionAdapter4, false))).b(writer, customScalarAdapters, value.transactions)
    }
}
