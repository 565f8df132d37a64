/*
 * Wraps the validateBankAccount field as the decoded data of the ValidateBankAccount query.
 */
package adoption

import com.apollographql.apollo3.api.Query

internal data class ValidateBankAccountData(
    public val validateBankAccount: ValidateBankAccount,
) : Query.Data {
    override fun toString(): String = "Data(validateBankAccount=$validateBankAccount)"
}
