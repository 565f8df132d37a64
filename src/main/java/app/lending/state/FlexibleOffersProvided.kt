/*
 * Offer state for flexible funding. Every field has a default, so an instance can be built empty,
 * with zero amounts and days, no currency, no selected offer and no offers.
 */
package app.lending.state

import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

data class FlexibleOffersProvided(
    override val amount: Double = 0.0,
    override val currencyType: CurrencyType? = null,
    override val minFundingAmount: Double = 0.0,
    override val maxFundingAmount: Double = 0.0,
    val isEligibleForInstantSigning: Boolean = false,
    val daysUntilExpiry: Int = 0,
    override val selectedOffer: BusinessFundingOffersEntity? = null,
    override val offers: List<BusinessFundingOffersEntity> = emptyList()
) : FundingOffersProvider()
