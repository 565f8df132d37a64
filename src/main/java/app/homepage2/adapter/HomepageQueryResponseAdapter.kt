/*
 * Decodes and encodes the homepage totals response as three nested objects, one adapter per level:
 * the root reads searchTransactions, that level reads searchTotals, and the innermost reads count,
 * netSales and currencyCode. Each level is wrapped with obj(), which opens and closes its JSON
 * object; the reader is left unbuffered because no level rewinds. toJson always writes every
 * field, so an encoded value decodes back to the same objects.
 */
package app.homepage2.adapter

import app.homepage2.HomepageTotalsData
import app.homepage2.SearchTotals
import app.homepage2.SearchTransactions
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Reads the HomepageTotalTakings response: searchTransactions { searchTotals { count netSales
 * currencyCode } }. Every level but currencyCode is required.
 */
object HomepageQueryResponseAdapter : Adapter<HomepageTotalsData> {
    val RESPONSE_NAMES: List<String> = listOf("searchTransactions")

    /**
     * Stops at the first selectName result that is not 0; a missing searchTransactions throws
     * NullPointerException at the !!, so it is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomepageTotalsData {
        var searchTransactions: SearchTransactions? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> searchTransactions = SearchTransactionsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return HomepageTotalsData(searchTransactions = searchTransactions!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomepageTotalsData) {
        writer.name("searchTransactions")
        SearchTransactionsAdapter.obj().toJson(writer, customScalarAdapters, value.searchTransactions)
    }

    private object SearchTransactionsAdapter : Adapter<SearchTransactions> {
        val RESPONSE_NAMES: List<String> = listOf("searchTotals")

        /**
         * Same loop as the root: searchTotals must be present or the !! throws
         * NullPointerException.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTransactions {
            var searchTotals: SearchTotals? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> searchTotals = SearchTotalsAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchTransactions(searchTotals = searchTotals!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTransactions) {
            writer.name("searchTotals")
            SearchTotalsAdapter.obj().toJson(writer, customScalarAdapters, value.searchTotals)
        }
    }

    private object SearchTotalsAdapter : Adapter<SearchTotals> {
        /**
         * Indices 0, 1 and 2 here select the count, netSales and currencyCode branches below, so
         * reordering this list changes which adapter reads which field.
         */
        val RESPONSE_NAMES: List<String> = listOf("count", "netSales", "currencyCode")

        /**
         * For example, {"count":3,"netSales":12.5,"currencyCode":null} gives SearchTotals(3, 12.5,
         * null); leaving out count or netSales throws NullPointerException, while leaving out
         * currencyCode just keeps it null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTotals {
            var count: Int? = null
            var netSales: Double? = null
            var currencyCode: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> netSales = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    2 -> currencyCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchTotals(count = count!!, netSales = netSales!!, currencyCode = currencyCode)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTotals) {
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
            writer.name("netSales")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.netSales)
            // currencyCode is written even when it is null, as JSON null.
            writer.name("currencyCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
        }
    }
}
