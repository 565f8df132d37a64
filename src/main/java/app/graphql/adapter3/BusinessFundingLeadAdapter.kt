/*
 * Reads and writes the fields of an OnBusinessFundingState. read finds each JSON name's position
 * in FIELD_NAMES and stores the value in the matching variable, and write emits the same seven
 * names in the same order. customerId and status are required and fail at construction when
 * absent, while every other field may be null. Status strings become BusinessFundingStatus values
 * by rawValue matching, and neither method opens or closes the JSON object, which is left to
 * callers such as BusinessFundingStateAdapter.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import app.funding.OnBusinessFundingState
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import uk.co.lorrolio.telriro.data.type.BusinessFundingStatus

object BusinessFundingLeadAdapter {

    /**
     * selectName returns a name's position in this list and read's when branches rely on those
     * positions, for example "status" gives 3 and "leadId" gives 5, so reordering the list without
     * the branches would put values in the wrong variables.
     */
    val FIELD_NAMES = listOf(
        "customerId",
        "amount",
        "currencyIsoCode",
        "status",
        "businessFundingUrl",
        "leadId",
        "isEligibleForInstantSigning"
    )

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBusinessFundingState {

        var customerId: String? = null
        var amount: Double? = null
        var currencyIsoCode: String? = null
        var status: BusinessFundingStatus? = null
        var businessFundingUrl: String? = null
        var leadId: String? = null
        var isEligibleForInstantSigning: Boolean? = null

        // The loop ends on the first name not in FIELD_NAMES or when the object has no more names.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> customerId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> currencyIsoCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Unrecognised raw values map to UNKNOWN__
                3 -> status = reader.nextString()!!.let { name ->
                    BusinessFundingStatus.values().firstOrNull { it.rawValue == name }
                        ?: BusinessFundingStatus.UNKNOWN__
                }
                4 -> businessFundingUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> leadId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> isEligibleForInstantSigning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A customerId or status that was never read makes its !! throw; optional fields that
        // never appeared stay null.
        return OnBusinessFundingState(
            customerId = customerId!!,
            amount = amount,
            currencyIsoCode = currencyIsoCode,
            status = status!!,
            businessFundingUrl = businessFundingUrl,
            leadId = leadId,
            isEligibleForInstantSigning = isEligibleForInstantSigning
        )
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnBusinessFundingState
    ) {
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.customerId)
        writer.name("amount")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("currencyIsoCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyIsoCode)
        writer.name("status")
        // Status is written as its rawValue string, the inverse of the rawValue lookup in read.
        writer.value(value.status.rawValue)
        writer.name("businessFundingUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.businessFundingUrl)
        writer.name("leadId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.leadId)
        writer.name("isEligibleForInstantSigning")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isEligibleForInstantSigning)
    }
}
