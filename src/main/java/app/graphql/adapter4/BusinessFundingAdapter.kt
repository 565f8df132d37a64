/*
 * Converts the business funding state object to and from BusinessFundingState across sixteen
 * fields, of which only customerId and status are required. Scalars go through Apollo's built-in
 * string, double and boolean adapters, and the status enum is matched by its raw string. The
 * offers array is handed element by element to FundingOfferAdapter. Both directions work inside an
 * object whose braces the caller handles, as BusinessFundingStateAdapter does with obj(false).
 */
package app.graphql.adapter4

import app.graphql.BusinessFundingState
import app.graphql.Offer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import uk.co.lorrolio.telriro.data.type.BusinessFundingStatus

object BusinessFundingAdapter : Adapter<BusinessFundingState> {
    /**
     * Each name's position is the index the when branches switch on, from 0 for customerId to 15
     * for offers, so any insertion or reorder here must be mirrored in fromJson.
     */
    val FIELD_NAMES =
        listOf("customerId", "currencyIsoCode", "status", "businessFundingUrl", "amount", "isEligibleForInstantSigning", "leadId", "canSkipAccountVerification", "selectedOfferId", "lastUpdated", "isEligibleForFlexOffers", "minFundingAmount", "maxFundingAmount", "offersExpiryDate", "isPreApproved", "offers")

    /**
     * The body runs with the reader as receiver, so selectName and nextString below are reader
     * calls, and this is the reader handed to the nested adapters.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BusinessFundingState = with (reader) {
        var customerId: kotlin.String? = null
        var currencyIsoCode: kotlin.String? = null
        var status: BusinessFundingStatus? = null
        var businessFundingUrl: kotlin.String? = null
        var amount: kotlin.Double? = null
        var isEligibleForInstantSigning: kotlin.Boolean? = null
        var leadId: kotlin.String? = null
        var canSkipAccountVerification: kotlin.Boolean? = null
        var selectedOfferId: kotlin.String? = null
        var lastUpdated: kotlin.String? = null
        var isEligibleForFlexOffers: kotlin.Boolean? = null
        var minFundingAmount: kotlin.Double? = null
        var maxFundingAmount: kotlin.Double? = null
        var offersExpiryDate: kotlin.String? = null
        var isPreApproved: kotlin.Boolean? = null
        var offers: List<Offer?>? = null
        while (true) {
            // Names may arrive in any order, and each match fills its variable. Any result outside
            // 0 to 15 ends the loop.
            when (selectName(FIELD_NAMES)) {
                // customerId alone uses the non-null StringAdapter; the other scalar fields use
                // Nullable adapters, so they accept a JSON null and keep it as null.
                0 -> customerId = StringAdapter.fromJson(this, customScalarAdapters)
                1 -> currencyIsoCode = NullableStringAdapter.fromJson(this, customScalarAdapters)
                // Raw values without a matching constant map to UNKNOWN__
                2 -> status = nextString()!!.let  { target -> BusinessFundingStatus.values().find { it.rawValue == target } ?: BusinessFundingStatus.UNKNOWN__ }
                3 -> businessFundingUrl = NullableStringAdapter.fromJson(this, customScalarAdapters)
                4 -> amount = NullableDoubleAdapter.fromJson(this, customScalarAdapters)
                5 -> isEligibleForInstantSigning = NullableBooleanAdapter.fromJson(this, customScalarAdapters)
                6 -> leadId = NullableStringAdapter.fromJson(this, customScalarAdapters)
                7 -> canSkipAccountVerification = NullableBooleanAdapter.fromJson(this, customScalarAdapters)
                8 -> selectedOfferId = NullableStringAdapter.fromJson(this, customScalarAdapters)
                9 -> lastUpdated = NullableStringAdapter.fromJson(this, customScalarAdapters)
                10 -> isEligibleForFlexOffers = NullableBooleanAdapter.fromJson(this, customScalarAdapters)
                11 -> minFundingAmount = NullableDoubleAdapter.fromJson(this, customScalarAdapters)
                12 -> maxFundingAmount = NullableDoubleAdapter.fromJson(this, customScalarAdapters)
                13 -> offersExpiryDate = NullableStringAdapter.fromJson(this, customScalarAdapters)
                14 -> isPreApproved = NullableBooleanAdapter.fromJson(this, customScalarAdapters)
                // The outer nullable() allows the whole offers value to be null, and list() walks
                // the array. The inner nullable() lets single entries be null, and obj(false)
                // opens each entry's object for FundingOfferAdapter.
                15 -> offers = FundingOfferAdapter.obj(false).nullable().list().nullable().fromJson(this, customScalarAdapters)
                else -> break
            }
        }

        // Only customerId and status are forced with !!, so omitting either throws
        // NullPointerException, while other absent fields stay null. filterNotNull turns [offerA,
        // null, offerB] into a two-element list, and an absent or null array stays null.
        BusinessFundingState(customerId!!, currencyIsoCode, status!!, businessFundingUrl, amount, isEligibleForInstantSigning, leadId, canSkipAccountVerification, selectedOfferId, lastUpdated, isEligibleForFlexOffers, minFundingAmount, maxFundingAmount, offersExpiryDate, isPreApproved, offers?.filterNotNull())
    }

    /**
     * Writes all sixteen names in FIELD_NAMES order. The Nullable adapters emit JSON null for null
     * fields instead of leaving them out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BusinessFundingState): Unit = with (writer, {
        name("customerId")
        StringAdapter.toJson(this, customScalarAdapters, value.customerId)
        name("currencyIsoCode")
        NullableStringAdapter.toJson(this, customScalarAdapters, value.currencyIsoCode)
        name("status")
        // The enum is written as its rawValue, so a status that was read as UNKNOWN__ is written
        // back as UNKNOWN__'s rawValue, not the server's original string.
        this.value(value.status.rawValue)
        name("businessFundingUrl")
        NullableStringAdapter.toJson(this, customScalarAdapters, value.businessFundingUrl)
        name("amount")
        NullableDoubleAdapter.toJson(this, customScalarAdapters, value.amount)
        name("isEligibleForInstantSigning")
        NullableBooleanAdapter.toJson(this, customScalarAdapters, value.isEligibleForInstantSigning)
        name("leadId")
        NullableStringAdapter.toJson(this, customScalarAdapters, value.leadId)
        name("canSkipAccountVerification")
        NullableBooleanAdapter.toJson(this, customScalarAdapters, value.canSkipAccountVerification)
        name("selectedOfferId")
        NullableStringAdapter.toJson(this, customScalarAdapters, value.selectedOfferId)
        name("lastUpdated")
        NullableStringAdapter.toJson(this, customScalarAdapters, value.lastUpdated)
        name("isEligibleForFlexOffers")
        NullableBooleanAdapter.toJson(this, customScalarAdapters, value.isEligibleForFlexOffers)
        name("minFundingAmount")
        NullableDoubleAdapter.toJson(this, customScalarAdapters, value.minFundingAmount)
        name("maxFundingAmount")
        NullableDoubleAdapter.toJson(this, customScalarAdapters, value.maxFundingAmount)
        name("offersExpiryDate")
        NullableStringAdapter.toJson(this, customScalarAdapters, value.offersExpiryDate)
        name("isPreApproved")
        NullableBooleanAdapter.toJson(this, customScalarAdapters, value.isPreApproved)
        name("offers")
        // Uses the same adapter chain as fromJson; a null offers value is written as JSON null.
        FundingOfferAdapter.obj(false).nullable().list().nullable().toJson(this, customScalarAdapters, value.offers)
    })
}
