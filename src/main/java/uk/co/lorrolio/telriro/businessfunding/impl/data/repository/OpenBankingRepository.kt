package uk.co.lorrolio.telriro.businessfunding.impl.data.repository

import app.constants.Results
import openbanking.entity.BankEntity
import openbanking.entity.OpenBankingAccountEntity
import openbanking.entity.OpenBankingAccountVerificationEntity
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.AccountVerificationMethodEntity

/**
 * The open-banking calls of the funding flow: the banks to pick from, the start of the bank's
 * consent (its authorisation URL), the accounts shared back, the verification of one of them and
 * the cancelling of the application.
 */
interface OpenBankingRepository {

    suspend fun getBanks(): Results<List<BankEntity>>

    /**
     * Starts the account verification at the bank with id [shortCode]; the result is the URL of
     * the bank's authorisation page.
     */
    suspend fun initiate(shortCode: String): Results<String>

    suspend fun getBankAccounts(): Results<List<OpenBankingAccountEntity>>

    suspend fun requestAccountVerification(accountId: String): Results<OpenBankingAccountVerificationEntity>

    /** The application's current account verification, with the statements uploaded by hand. */
    suspend fun getAccountVerification(): Results<OpenBankingAccountVerificationEntity>

    /**
     * Cancels the application (and its account verification); a null [leadId] means the current one.
     */
    suspend fun clearShortCode(leadId: String?): Results<Unit>

    /**
     * Submits the application, its bank account verified by [type] (a [campaign] and [channel] only when
     * given); true when the backend answered with the application's state.
     */
    suspend fun submitApplication(type: AccountVerificationMethodEntity, campaign: String?, channel: String?): Results<Boolean>
}
