/*
 * Holds the BusinessFundingState fields that the submit mutation selects. Every field except
 * customerId and status may be null.
 */
package app.funding

import uk.co.lorrolio.telriro.data.type.BusinessFundingStatus

data class OnBusinessFundingState(
    val customerId: String,
    val amount: Double?,
    val currencyIsoCode: String?,
    val status: BusinessFundingStatus,
    val businessFundingUrl: String?,
    val leadId: String?,
    val isEligibleForInstantSigning: Boolean?,
)
