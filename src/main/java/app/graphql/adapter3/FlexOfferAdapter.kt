/*
 * Converts an Offer to and from its seven JSON fields. offerId, youWillGet, youWillRepay and sweep
 * are required and use non-null adapters, while estimatedRepaymentDate, currencyIsoCode and fee
 * may be null. fromJson dispatches on each name's position in FIELD_NAMES, and toJson writes the
 * fields in that same order; neither opens nor closes the enclosing object.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import app.funding.Offer
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FlexOfferAdapter : Adapter<Offer> {

    /**
     * Positions feed fromJson's branches: "offerId" is 0, "sweep" is 3 and "fee" is 6, so the list
     * order and the branch numbers must change together.
     */
    val FIELD_NAMES = listOf("offerId", "youWillGet", "youWillRepay", "sweep", "estimatedRepaymentDate", "currencyIsoCode", "fee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Offer {

        var offerId: String? = null
        var youWillGet: Double? = null
        var youWillRepay: Double? = null
        var sweep: Double? = null
        var estimatedRepaymentDate: String? = null
        var currencyIsoCode: String? = null
        var fee: Double? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> offerId = StringAdapter.fromJson(reader, customScalarAdapters)
                // DoubleAdapter has no null path, unlike NullableDoubleAdapter, so a JSON null for
                // youWillGet, youWillRepay or sweep fails while reading rather than at
                // construction.
                1 -> youWillGet = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> youWillRepay = DoubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> sweep = DoubleAdapter.fromJson(reader, customScalarAdapters)
                4 -> estimatedRepaymentDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> currencyIsoCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> fee = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The !! on the four required values throws when the loop ended before their names were
        // read; the three optional fields just stay null.
        return Offer(
            offerId = offerId!!,
            youWillGet = youWillGet!!,
            youWillRepay = youWillRepay!!,
            sweep = sweep!!,
            estimatedRepaymentDate = estimatedRepaymentDate,
            currencyIsoCode = currencyIsoCode,
            fee = fee
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Offer) {
        writer.name("offerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.offerId)
        writer.name("youWillGet")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.youWillGet)
        writer.name("youWillRepay")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.youWillRepay)
        writer.name("sweep")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.sweep)
        // estimatedRepaymentDate stays a plain string in both directions, and this adapter does no
        // date parsing.
        writer.name("estimatedRepaymentDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.estimatedRepaymentDate)
        writer.name("currencyIsoCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyIsoCode)
        writer.name("fee")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.fee)
    }
}
