/*
 * Holds one account; its number and ineligibility reason may be absent.
 */
package app.account

import uk.co.lorrolio.telriro.data.type.InEligibilityReason

data class Account(
    val accountName: String,
    val accountNumber: String?,
    val accountId: String,
    val inEligibilityReason: InEligibilityReason?
)
