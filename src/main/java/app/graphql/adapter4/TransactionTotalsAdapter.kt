package app.graphql.adapter4

import app.graphql.SearchTotals
import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
Adapter for SearchTotals
 */
internal object TransactionTotalsAdapter : Adapter<SearchTotals> {

    /**
     * There are eleven names, indices 0..10, each matched by one when branch. The adapter in each
     * branch must agree with the type of the var it fills.
     */
    val RESPONSE_NAMES = listOf(
        "count", "netSales", "cashBackCount", "totalCashback", "gratuityCount", "totalGratuity",
        "refundCount", "totalRefund", "salesCount", "totalSales", "currencyCode"
    )

    @Suppress("ConvertObjectToDataObject")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTotals {
        var count: Int? = null
        // netSales and totalSales are Double while the other totals are Int, so branches 1 and 9
        // must stay DoubleAdapter.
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
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> count = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> netSales = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> cashBackCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> totalCashback = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> gratuityCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> totalGratuity = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                6 -> refundCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                7 -> totalRefund = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                8 -> salesCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                9 -> totalSales = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                // currencyCode is the only optional field, and it is read with the nullable
                // adapter.
                10 -> currencyCode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All ten numeric fields are required, and missing any of them throws
        // NullPointerException. Zero is a valid value and passes.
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

    /**
     * Fields are written in RESPONSE_NAMES order. A null currencyCode is written as JSON null
     * rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTotals) {
        writer.name("count")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("netSales")
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.netSales)
        writer.name("cashBackCount")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.cashBackCount)
        writer.name("totalCashback")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalCashback)
        writer.name("gratuityCount")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.gratuityCount)
        writer.name("totalGratuity")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalGratuity)
        writer.name("refundCount")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.refundCount)
        writer.name("totalRefund")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalRefund)
        writer.name("salesCount")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.salesCount)
        writer.name("totalSales")
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.totalSales)
        writer.name("currencyCode")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
}
