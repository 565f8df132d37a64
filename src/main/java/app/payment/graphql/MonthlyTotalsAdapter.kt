/*
 * Converts one monthly aggregate between JSON and MonthlyAggregate: a total amount, month and year
 * numbers, an optional currency code and that month's transfers. Each transfer goes through
 * TypedEntityAdapter inside a buffered object wrapper, because that adapter rewinds the reader and
 * reads the same element twice.
 */
package app.payment.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import transfers.AggregatedTransfer
import transfers.MonthlyAggregate

object MonthlyTotalsAdapter : Adapter<MonthlyAggregate> {
    /**
     * Positions here match the branches in fromJson, from 0 for totalAmount through 4 for
     * transfers.
     */
    val RESPONSE_NAMES: List<String> = listOf("totalAmount", "month", "year", "currencyIsoCode", "transfers")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MonthlyAggregate {
        var totalAmount: Double? = null
        var month: Int? = null
        var year: Int? = null
        var currencyIsoCode: String? = null
        var transfers: List<AggregatedTransfer>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> month = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> year = IntAdapter.fromJson(reader, customScalarAdapters)
                // currencyIsoCode is the only field here that may be JSON null or absent and still
                // produce a value.
                3 -> currencyIsoCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each array element, so the reader handed to TypedEntityAdapter
                // can rewind to that element's start.
                4 -> transfers = TypedEntityAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // totalAmount, month, year and transfers are required, and any that never appeared throws
        // at its !!. For {"totalAmount": 12.5, "month": 3, ...} the loop fills each local by
        // index, and their order in the JSON does not matter.
        return MonthlyAggregate(
            totalAmount = totalAmount!!,
            month = month!!,
            year = year!!,
            currencyIsoCode = currencyIsoCode,
            transfers = ArrayList(transfers!!)
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MonthlyAggregate) {
        writer.name("totalAmount")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.totalAmount)

        writer.name("month")
        IntAdapter.toJson(writer, customScalarAdapters, value.month)

        writer.name("year")
        IntAdapter.toJson(writer, customScalarAdapters, value.year)

        writer.name("currencyIsoCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyIsoCode)

        writer.name("transfers")
        TypedEntityAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.transfers)
    }
}
