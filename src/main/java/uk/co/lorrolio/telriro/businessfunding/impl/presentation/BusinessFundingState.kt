/*
 * Holds one immutable snapshot of the funding UI: the application status, its offers, the chosen
 * offer, the testimony, the loading flag and any error.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation

import app.lending.state.ApplicationStatus
import app.lending.state.BusinessFundingOffersEntity
import app.lending.state.Eligible
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.CustomerTestimonyEntity

data class BusinessFundingState(
    val isLoading: Boolean,
    val entity: ApplicationStatus,
    val customerTestimony: CustomerTestimonyEntity?,
    val offers: List<BusinessFundingOffersEntity>,
    val selectedOffer: BusinessFundingOffersEntity?,
    val error: Throwable?,
) {
    /**
     * True only for an Eligible status with isPreApproved set. Every other status gives false,
     * EmptyApplicationStatus included.
     */
    fun isFlagSet(): Boolean = entity is Eligible && entity.isPreApproved
}
