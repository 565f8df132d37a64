/*
 * Carries one customer's business funding state in the shape the BusinessFundingState query
 * selects. Only the customer id and the status are required. Every other field is nullable,
 * including the list of offers, so callers must handle each one being absent.
 */
package app.graphql

import uk.co.lorrolio.telriro.data.type.BusinessFundingStatus

data class BusinessFundingState(
    val customerId: String,
    val currencyIsoCode: String?,
    val status: BusinessFundingStatus,
    val businessFundingUrl: String?,
    val amount: Double?,
    val isEligibleForInstantSigning: Boolean?,
    val leadId: String?,
    val canSkipAccountVerification: Boolean?,
    val selectedOfferId: String?,
    val lastUpdated: String?,
    val isEligibleForFlexOffers: Boolean?,
    val minFundingAmount: Double?,
    val maxFundingAmount: Double?,
    val offersExpiryDate: String?,
    val isPreApproved: Boolean?,
    val offers: List<Offer>?
)
