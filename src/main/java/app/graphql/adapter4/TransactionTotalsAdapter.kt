/*
 * Converts the aggregate totals of a transaction search between JSON and SearchTotals: ten
 * required numbers and an optional currency code. fromJson stores each value by its index in
 * RESPONSE_NAMES, then builds SearchTotals and throws if any numeric field is missing. toJson
 * writes all eleven fields in list order, whatever order they were read in. The counts and the
 * cashback, gratuity and refund totals are Int, while netSales and totalSales are Double.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import app.graphql.SearchTotals
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
Adapter for SearchTotals
 */
internal object TransactionTotalsAdapter : Adapter<SearchTotals> {

    /**
     * The position of each name is its branch number in fromJson. For example, "totalSales" is at
     * index 9, so selectName returns 9 and the value goes through DoubleAdapter into totalSales.
     * Inserting a name shifts every later index, so the when branches must move with it.
     */
    val RESPONSE_NAMES = listOf(
        "count", "netSales", "cashBackCount", "totalCashback", "gratuityCount", "totalGratuity",
        "refundCount", "totalRefund", "salesCount", "totalSales", "currencyCode"
    )

    @Suppress("ConvertObjectToDataObject")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTotals {
        var count: Int? = null
        var netSales: Double? = null
        var cashBackCount: Int? = null
        var totalCashback: Int? = null
        var gratuityCount: Int? = null
        var totalGratuity: Int? = null
        var refundCount: Int? = null
        var totalRefund: Int? = null
        var salesCount: Int? = null
        var totalSales: Double? = null
        var currencyCode: String? = null
        // Keys can come in any order, and a repeated key keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                // netSales is read as a Double, unlike the Int totals below, so a value such as
                // 12.5 keeps its fraction here.
                1 -> netSales = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> cashBackCount = IntAdapter.fromJson(reader, customScalarAdapters)
                // totalCashback, like totalGratuity and totalRefund, is held as an Int even though
                // it is a total.
                3 -> totalCashback = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> gratuityCount = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> totalGratuity = IntAdapter.fromJson(reader, customScalarAdapters)
                6 -> refundCount = IntAdapter.fromJson(reader, customScalarAdapters)
                7 -> totalRefund = IntAdapter.fromJson(reader, customScalarAdapters)
                8 -> salesCount = IntAdapter.fromJson(reader, customScalarAdapters)
                // totalSales is the only other Double field, read the same way as netSales.
                9 -> totalSales = DoubleAdapter.fromJson(reader, customScalarAdapters)
                // currencyCode is the only field that accepts JSON null or may be missing.
                10 -> currencyCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If one key is missing, for example "refundCount", its variable stays null and
        // refundCount!! throws NullPointerException, so no partial SearchTotals is returned.
        return SearchTotals(
            count = count!!,
            netSales = netSales!!,
            cashBackCount = cashBackCount!!,
            totalCashback = totalCashback!!,
            gratuityCount = gratuityCount!!,
            totalGratuity = totalGratuity!!,
            refundCount = refundCount!!,
            totalRefund = totalRefund!!,
            salesCount = salesCount!!,
            totalSales = totalSales!!,
            currencyCode = currencyCode
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTotals) {
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("netSales")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.netSales)
        writer.name("cashBackCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.cashBackCount)
        writer.name("totalCashback")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalCashback)
        writer.name("gratuityCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.gratuityCount)
        writer.name("totalGratuity")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalGratuity)
        writer.name("refundCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.refundCount)
        writer.name("totalRefund")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalRefund)
        writer.name("salesCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.salesCount)
        writer.name("totalSales")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.totalSales)
        // A null currencyCode is written as JSON null, so the output always has all eleven keys.
        writer.name("currencyCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
}
