/*
 * Offer state for a pre-approved offer, with the same FundingOffersProvider fields as
 * FlexibleOffersProvided.
 */
package app.lending.state

import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/**
 * No property has a default, so every value must be given explicitly, including a null
 * currencyType or selectedOffer.
 */
data class PreApprovedOfferProvided(
    override val amount: Double,
    override val currencyType: CurrencyType?,
    override val minFundingAmount: Double,
    override val maxFundingAmount: Double,
    val isEligibleForInstantSigning: Boolean,
    val daysUntilExpiry: Int,
    override val selectedOffer: BusinessFundingOffersEntity?,
    override val offers: List<BusinessFundingOffersEntity>
) : FundingOffersProvider()
