package app.lending.state

import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/**
 * A status that carries offers within an amount range: the offers screens read the amount, the
 * range, the currency and the selected offer from it.
 */
abstract class FundingOffersProvider : ApplicationStatus() {
    abstract val amount: Double
    abstract val currencyType: CurrencyType?
    abstract val minFundingAmount: Double
    abstract val maxFundingAmount: Double
    abstract val selectedOffer: BusinessFundingOffersEntity?
    abstract override val offers: List<BusinessFundingOffersEntity>
}
