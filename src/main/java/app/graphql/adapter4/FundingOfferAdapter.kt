/*
 * Converts one funding offer JSON object to and from app.graphql.Offer. offerId, youWillGet,
 * youWillRepay and sweep are required, while fee, estimatedRepaymentDate and currencyIsoCode may
 * be null or absent. BusinessFundingAdapter calls it for each entry of its offers array through
 * obj(false), so this adapter sees only the fields inside each object.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FundingOfferAdapter : Adapter<app.graphql.Offer> {
    /**
     * Positions 0 to 6 match the when branches below; for example, position 4 is sweep, read with
     * the non-null DoubleAdapter.
     */
    val FIELD_NAMES = listOf("offerId", "youWillGet", "youWillRepay", "fee", "sweep", "estimatedRepaymentDate", "currencyIsoCode")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.Offer {
        var offerId: kotlin.String? = null
        var youWillGet: kotlin.Double? = null
        var youWillRepay: kotlin.Double? = null
        var fee: kotlin.Double? = null
        var sweep: kotlin.Double? = null
        var estimatedRepaymentDate: kotlin.String? = null
        var currencyIsoCode: kotlin.String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> offerId = StringAdapter.fromJson(reader, customScalarAdapters)
                // youWillGet, youWillRepay and sweep use the non-null DoubleAdapter, so a JSON
                // null cannot be read for any of them. fee alone goes through
                // NullableDoubleAdapter.
                1 -> youWillGet = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> youWillRepay = DoubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> fee = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                4 -> sweep = DoubleAdapter.fromJson(reader, customScalarAdapters)
                // Dates and currency codes stay as raw strings; nothing here parses or checks
                // them.
                5 -> estimatedRepaymentDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> currencyIsoCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Named, because the constructor takes offerId first and several amounts share a type
        return app.graphql.Offer(offerId = offerId!!, youWillGet = youWillGet!!, youWillRepay = youWillRepay!!, fee = fee, sweep = sweep!!, estimatedRepaymentDate = estimatedRepaymentDate, currencyIsoCode = currencyIsoCode)
    }

    /**
     * Writes every field in FIELD_NAMES order, with null fee, estimatedRepaymentDate or
     * currencyIsoCode emitted as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.Offer) {
        writer.name("offerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.offerId)
        writer.name("youWillGet")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.youWillGet)
        writer.name("youWillRepay")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.youWillRepay)
        writer.name("fee")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.fee)
        writer.name("sweep")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.sweep)
        writer.name("estimatedRepaymentDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.estimatedRepaymentDate)
        writer.name("currencyIsoCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyIsoCode)
    }
}
