/*
 * Converts OnBusinessFundingState2 to and from JSON fields in the same way as
 * BusinessFundingLeadAdapter but over five fields: customerId and status are required, while
 * currencyIsoCode, amount and businessFundingUrl may be null. read matches names against
 * FIELD_NAMES by position, and write emits them in that same order without opening or closing the
 * object itself.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import app.funding.OnBusinessFundingState2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import uk.co.lorrolio.telriro.data.type.BusinessFundingStatus

object BusinessFundingOfferAdapter {

    /**
     * Positions drive read's branches: "customerId" is 0, "status" is 2 and "businessFundingUrl"
     * is 4. This order differs from BusinessFundingLeadAdapter's list, so branch numbers cannot be
     * copied between the two.
     */
    val FIELD_NAMES = listOf("customerId", "currencyIsoCode", "status", "amount", "businessFundingUrl")

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBusinessFundingState2 {

        var customerId: String? = null
        var currencyIsoCode: String? = null
        var status: BusinessFundingStatus? = null
        var amount: Double? = null
        var businessFundingUrl: String? = null

        loop@while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> customerId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> currencyIsoCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Unrecognised raw values map to UNKNOWN__
                2 -> status = reader.nextString()!!.let { name ->
                    BusinessFundingStatus.values().firstOrNull { it.rawValue == name }
                        ?: BusinessFundingStatus.UNKNOWN__
                }
                3 -> amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                4 -> businessFundingUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // customerId!! and status!! throw when the loop ended without reading those names.
        return OnBusinessFundingState2(
            customerId = customerId!!,
            currencyIsoCode = currencyIsoCode,
            status = status!!,
            amount = amount,
            businessFundingUrl = businessFundingUrl
        )
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnBusinessFundingState2
    ) {
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters, value.customerId)
        writer.name("currencyIsoCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyIsoCode)
        writer.name("status")
        // The rawValue string mirrors the enum lookup in read.
        writer.value(value.status.rawValue)
        writer.name("amount")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("businessFundingUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.businessFundingUrl)
    }
}
