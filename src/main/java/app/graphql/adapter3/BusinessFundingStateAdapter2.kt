/*
 * Reads and writes the BusinessFundingState fragment as OnBusinessFundingState3. The fragment has
 * a required status enum, eight nullable scalars and a nullable list of offers, with each offer
 * read through FlexOfferAdapter. fromJson stores each field in a local variable as selectName
 * reports the field's index in RESPONSE_NAMES, then builds the object once the loop ends. toJson
 * writes all ten names back in the same order. Neither method opens or closes the object, so the
 * caller must supply it.
 */
package app.graphql.adapter3

import app.funding.Offer
import app.funding.OnBusinessFundingState3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import uk.co.lorrolio.telriro.data.type.BusinessFundingStatus

object BusinessFundingStateAdapter2 : Adapter<OnBusinessFundingState3> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): OnBusinessFundingState3 {
    var status: BusinessFundingStatus? = null
    var currencyIsoCode: String? = null
    var amount: Double? = null
    var minFundingAmount: Double? = null
    var maxFundingAmount: Double? = null
    var selectedOfferId: String? = null
    var leadId: String? = null
    var isEligibleForInstantSigning: Boolean? = null
    var offersExpiryDate: String? = null
    var offers: List<Offer?>? = null

    // Each branch number is a position in RESPONSE_NAMES; for example, "leadId" is at position 6,
    // so its value lands in leadId. Any other result ends the loop, and fields that never appear
    // stay null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          val rawValue = reader.nextString()!!
          // Unrecognised raw values map to UNKNOWN__
          status = BusinessFundingStatus.values().firstOrNull { it.rawValue == rawValue }
            ?: BusinessFundingStatus.UNKNOWN__
        }
        1 -> currencyIsoCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> minFundingAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        4 -> maxFundingAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        5 -> selectedOfferId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> leadId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> isEligibleForInstantSigning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> offersExpiryDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Reads a nullable array whose entries may themselves be null. Each non-null entry is an
        // object read by FlexOfferAdapter through obj(false), which reads directly from the stream
        // without buffering.
        9 -> offers = FlexOfferAdapter.obj(false).nullable().list().nullable()
          .fromJson(
            reader,
            customScalarAdapters
          )
        else -> break
      }
    }
    // If status was absent, status!! throws a NullPointerException; every other field may be
    // missing. filterNotNull drops null offer entries, so [A, null, B] becomes [A, B], while a
    // null list stays null.
    return OnBusinessFundingState3(
      status = status!!,
      currencyIsoCode = currencyIsoCode,
      amount = amount,
      minFundingAmount = minFundingAmount,
      maxFundingAmount = maxFundingAmount,
      selectedOfferId = selectedOfferId,
      leadId = leadId,
      isEligibleForInstantSigning = isEligibleForInstantSigning,
      offersExpiryDate = offersExpiryDate,
      offers = offers?.filterNotNull()
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnBusinessFundingState3
  ) {

    // Status is written as its rawValue string. The remaining fields go through nullable adapters,
    // so a null value is written as an explicit JSON null rather than being left out.
    writer.name("status")
    writer.value(value.status.rawValue)
    writer.name("currencyIsoCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyIsoCode)
    writer.name("amount")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("minFundingAmount")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minFundingAmount)
    writer.name("maxFundingAmount")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxFundingAmount)
    writer.name("selectedOfferId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedOfferId)
    writer.name("leadId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.leadId)
    writer.name("isEligibleForInstantSigning")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isEligibleForInstantSigning)
    writer.name("offersExpiryDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.offersExpiryDate)
    writer.name("offers")
    // Uses the same adapter chain as fromJson, so the written list has the shape the reader
    // expects.
    FlexOfferAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.offers)
  }

  /**
   * The when branches in fromJson depend on these positions, so any inserted or reordered name
   * must be matched by the branch numbers there.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    *arrayOf("status", "currencyIsoCode", "amount", "minFundingAmount",
      "maxFundingAmount", "selectedOfferId", "leadId", "isEligibleForInstantSigning",
      "offersExpiryDate", "offers"))
}
