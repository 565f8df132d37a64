/*
 * Carries the funding state fields selected under BusinessFundingState in the CalculateFlexOffers
 * document, one property each and in the same order. Only status is non-null, so every other value
 * may be missing from a reply.
 */
package app.funding

import uk.co.lorrolio.telriro.data.type.BusinessFundingStatus

data class OnBusinessFundingState3(val status: BusinessFundingStatus,
                                 val currencyIsoCode: String?,
                                 val amount: Double?,
                                 val minFundingAmount: Double?,
                                 val maxFundingAmount: Double?,
                                 val selectedOfferId: String?,
                                 val leadId: String?,
                                 val isEligibleForInstantSigning: Boolean?,
                                 val offersExpiryDate: String?,
                                 val offers: List<Offer>?) {

    // Reports the schema fragment name rather than the class name.
    override fun toString(): String = "OnBusinessFundingState(status=$status, currencyIsoCode=$currencyIsoCode, amount=$amount, minFundingAmount=$minFundingAmount, maxFundingAmount=$maxFundingAmount, selectedOfferId=$selectedOfferId, leadId=$leadId, isEligibleForInstantSigning=$isEligibleForInstantSigning, offersExpiryDate=$offersExpiryDate, offers=$offers)"
}
