/*
 * Turns the completeTransfers object into a CompleteTransfers value and back: a paging flag, an
 * optional cursor and a list of monthly aggregates. MonthlyTotalsAdapter reads and writes each
 * list element. Fields may arrive in any order, so fromJson gathers them into locals and builds
 * the value only after the loop ends.
 */
package app.payment.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import transfers.CompleteTransfers
import transfers.MonthlyAggregate

object MonthlyAggregatesAdapter : Adapter<CompleteTransfers> {
    /**
     * selectName returns a position in this list, so this order fixes the numbered branches in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("hasMorePage", "cursor", "monthlyAggregates")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompleteTransfers {
        var hasMorePage: Boolean? = null
        var cursor: String? = null
        var monthlyAggregates: List<MonthlyAggregate>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> hasMorePage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // list() reads a JSON array and applies the wrapped object adapter to each
                // element; an empty array yields an empty list.
                2 -> monthlyAggregates = MonthlyTotalsAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Example: {"cursor": null, "hasMorePage": true, "monthlyAggregates": []} gives indices 1,
        // 0, 2 and a value with a null cursor and an empty list. A missing hasMorePage or
        // monthlyAggregates throws at its !!.
        return CompleteTransfers(
            hasMorePage = hasMorePage!!,
            cursor = cursor,
            monthlyAggregates = ArrayList(monthlyAggregates!!)
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompleteTransfers) {
        writer.name("hasMorePage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMorePage)

        writer.name("cursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)

        writer.name("monthlyAggregates")
        MonthlyTotalsAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.monthlyAggregates)
    }
}
