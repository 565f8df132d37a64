/*
 * Application status listing the offers made, with the amount as text; it passes an empty url up,
 * and selectedOffer may be null.
 */
package app.lending.state

data class OffersProvided(
    val amount: String,
    val isEligibleForInstantSigning: Boolean,
    val selectedOffer: BusinessFundingOffersEntity?,
    override val offers: List<BusinessFundingOffersEntity>
) : ApplicationStatus(url = "")
