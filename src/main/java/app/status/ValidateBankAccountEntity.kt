/*
 * An immutable validation result: two flags, a nullable name and a reason code, compared by value.
 */
package app.status

import uk.co.lorrolio.telriro.queues.impl.domain.entity.BankAccountReasonCode

data class ValidateBankAccountEntity(
    val isValid: Boolean,
    val wasMatched: Boolean,
    val name: String?,
    val reasonCode: BankAccountReasonCode
)
