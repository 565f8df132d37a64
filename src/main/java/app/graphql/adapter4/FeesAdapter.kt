/*
 * Converts an object of seven optional integer charge fields to and from Charges. fromJson stores
 * each matched key's value through NullableIntAdapter, so a missing or null field stays null.
 * toJson writes all seven keys in RESPONSE_NAMES order, emitting null where a property is null.
 */
package app.graphql.adapter4

import app.graphql.Charges
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FeesAdapter : Adapter<Charges>{
    /**
     * A name's index equals its when branch in fromJson. For example, "vatFeeAmount" is index 3
     * and fills vatFeeAmount. Inserting a name shifts every later branch.
     */
    @JvmField
    val RESPONSE_NAMES = listOf("interchangeFee",
        "authorisationFee", "secureFeeAmount", "vatFeeAmount", "refundFee", "totalCharge", "transactionCharge")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Charges {
        var interchangeFee: Int? = null
        var authorisationFee: Int? = null
        var secureFeeAmount: Int? = null
        var vatFeeAmount: Int? = null
        var refundFee: Int? = null
        var totalCharge: Int? = null
        var transactionCharge: Int? = null
        // Stops when selectName returns an index outside 0..6, which happens once the object has
        // no more names.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> interchangeFee = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> authorisationFee = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> secureFeeAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> vatFeeAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> refundFee = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> totalCharge = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> transactionCharge = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // No field is required, so an empty object {} gives a Charges with all seven values null.
        return Charges(interchangeFee = interchangeFee, authorisationFee = authorisationFee, secureFeeAmount = secureFeeAmount, vatFeeAmount = vatFeeAmount, refundFee = refundFee, totalCharge = totalCharge, transactionCharge = transactionCharge)
    }

    /**
     * Writes pairs into an object the caller has already opened; it never calls beginObject or
     * endObject.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Charges) {
        writer.name("interchangeFee")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.interchangeFee)
        writer.name("authorisationFee")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.authorisationFee)
        writer.name("secureFeeAmount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.secureFeeAmount)
        writer.name("vatFeeAmount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.vatFeeAmount)
        writer.name("refundFee")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.refundFee)
        writer.name("totalCharge")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCharge)
        writer.name("transactionCharge")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.transactionCharge)
    }
}
