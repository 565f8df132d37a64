/*
 * Maps retrieved transaction details into a success result with
 * PaymentMapper.toVerificationResult, the same mapper the verification paths use.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.data.repository

import app.constants.ConstantsHolder
import app.constants.SuccessResult
import app.funding.RetrieveAccountTransactionsData
import app.mapper.PaymentMapper

private suspend fun OpenBankingRepositoryImpl.retrieveAccountTransactionsResult(
    transactions: RetrieveAccountTransactionsData?
): ConstantsHolder<*> {
    // A null payload throws.
    return SuccessResult(
        PaymentMapper.toVerificationResult(requireNotNull(transactions).retrieveAccountTransactions.details)
    )
}
