package uk.co.lorrolio.telriro.queues.impl.data

import adoption.ValidateBankAccount
import app.status.ValidateBankAccountEntity
import uk.co.lorrolio.telriro.data.type.ReasonCode
import uk.co.lorrolio.telriro.queues.impl.domain.entity.BankAccountReasonCode

/** The name the direct debit domain uses for the repository. */
typealias ValidateBankAccountRepo = ValidateBankAccountRepoImpl

/** The direct debit step's names: the market id is the customer's two-letter country. */
suspend fun ValidateBankAccountRepoImpl.validateBankAccount(
    customerId: String,
    accountHolderName: String,
    accountNumber: String,
    sortCode: String,
    marketItemId: String
) = validateBankAccount(
    customerId = customerId,
    accountName = accountHolderName,
    accountNumber = accountNumber,
    sortCode = sortCode,
    countryIsoAlpha2 = marketItemId.uppercase()
)

/**
 * A result without verification counts as not matched; MBAM ("might be a match") offers the
 * suggested name, N_A is a clean result and every other code is an error.
 */
internal fun ValidateBankAccount.toEntity() = ValidateBankAccountEntity(
    isValid = isValid,
    wasMatched = verificationResult?.matched ?: false,
    name = verificationResult?.name,
    reasonCode = when (verificationResult?.reasonCode) {
        ReasonCode.MBAM -> BankAccountReasonCode.MightBeAMatch
        ReasonCode.N_A -> BankAccountReasonCode.NA
        else -> BankAccountReasonCode.Error
    }
)
