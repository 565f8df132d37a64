/*
 * Holds an open banking account's name, number and id, plus a nullable ineligibility reason.
 */
package openbanking.entity

import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.InEligibilityReasonEntity

data class OpenBankingAccountEntity(
    val accountName: String,
    val accountNumber: String,
    val accountId: String,
    val ineligibleReason: InEligibilityReasonEntity?
)
