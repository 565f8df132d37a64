/*
 * Application status for an accepted offer. It always passes an empty url up, and each field
 * defaults to null, false, zero or an empty list.
 */
package app.lending.state

data class OfferAccepted(
    val selectedOffer: BusinessFundingOffersEntity? = null,
    val isEligibleForFlexOffers: Boolean = false,
    val isEligibleForInstantSigning: Boolean = false,
    val daysUntilExpiry: Int = 0,
    override val offers: List<BusinessFundingOffersEntity> = emptyList(),
    val isPreApproved: Boolean = false
) : ApplicationStatus(
    url = "",
)
