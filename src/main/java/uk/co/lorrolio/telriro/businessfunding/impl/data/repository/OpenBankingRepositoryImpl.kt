/*
 * Talks to the funding GraphQL backend through an Apollo client to list banks, start, read and
 * confirm an open banking account verification, fetch account transactions, and submit or cancel a
 * funding application. Most calls first read the selected customer id from the customers
 * repository, run a query or mutation, and map the returned ResultData into domain entities. The
 * overridden repository methods are thin adapters over the public fetch methods, reshaping their
 * results. For example, getBankAccounts reuses the consent confirmation answer. Starting a
 * verification needs the cached user profile, because its contact id is written into the callback
 * URL.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.data.repository

import android.content.res.Resources
import app.compat.bridge.TaggedWrapper
import app.funding.InitiateAccountVerificationMutation
import app.funding.RetrieveAccountTransactionsMutation
import app.funding.SubmitBusinessFundingApplicationMutation
import app.graphql.AccountVerificationQuery
import app.graphql.ConfirmAccountVerificationConsentQuery
import app.graphql.InstitutionsQuery
import app.graphql.input.SubmitApplicationV2Request
import app.profile.model.ProfileEntity
import result.ResultData
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.google.android.gms.internal.mlkit_common.o_2
import app.constants.Results
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.businessfunding.impl.data.BusinessFundingException
import app.funding.CancelAccountVerificationAndLeadMutation
import openbanking.entity.BankEntity
import openbanking.entity.OpenBankingAccountEntity
import openbanking.entity.OpenBankingAccountVerificationEntity
import uk.co.lorrolio.telriro.coreentity.extensions.fromNullable
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.authentication.impl.user.domain.UserInteractorImpl
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.AccountVerificationMethodEntity
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessSuspend as mapSuccessResult
import uk.co.lorrolio.telriro.coreentity.extensions.flatMapSuspend
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutation
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.data.type.ApplicationSubmissionType
import app.ui.labels.LabelMapper as LocalizedLabels

/**
 * Keeps no mutable state of its own. Calls scoped to a customer read the selected customer id at
 * call time, so switching customers affects the next request.
 */
class OpenBankingRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val userSession: UserInteractorImpl,
    internal val sessionStore: TaggedWrapper,
    internal val dataStore: LocalizedLabels,
    private val logger: o_2,
    private val customersRepo: CustomersRepoImpl,
    private val resources: Resources
) : OpenBankingRepository {

    /**
     * Each institution in the answer is mapped with toEntity, and an empty list stays empty.
     */
    suspend fun fetchBanks(): ResultData<List<InstitutionEntity>, Exception> {
        val query = InstitutionsQuery()
        val response = apolloClient.query(query).safeExecute()
        return response.map { results -> results.map { it.toEntity() } }

    }

    /**
     * A null verification payload becomes a successful null rather than an error, which leaves the
     * meaning of a missing verification to the caller.
     */
    suspend fun accountVerification(): ResultData<AccountVerificationEntity?, Exception> {
        val customerId = customersRepo.getSelectedCustomerId()
        val query = AccountVerificationQuery(customerId = customerId)
        val response = apolloClient.query(query).safeExecute()
        return response.mapSuccessResult { it?.toEntity() }
    }

    /**
     * Uses the same null handling as accountVerification, but runs the consent confirmation query
     * instead.
     */
    suspend fun confirmAccountVerification(): ResultData<AccountVerificationEntity?, Exception> {
        val customerId = customersRepo.getSelectedCustomerId()
        val query = ConfirmAccountVerificationConsentQuery(customerId = customerId)
        val response = apolloClient.query(query).safeExecute()
        return response.mapSuccessResult { it?.toEntity() }
    }


    /**
     * Accounts are taken from the consent confirmation answer rather than from a separate query. A
     * null verification or a null account list gives a successful null.
     */
    suspend fun fetchBankAccounts(): ResultData<List<BusinessAccountEntity>?, Exception> {
        return confirmAccountVerification().map {
            it?.accounts?.map { account -> account.toEntity() }
        }
    }

    /**
     * Runs as a mutation, so it goes through safeExecuteMutation. Each returned item is mapped to
     * a TransactionEntity.
     */
    suspend fun retrieveAccountTransactions(accountId: String): ResultData<List<TransactionEntity>, Exception> {
        val customerId = customersRepo.getSelectedCustomerId()
        val mutation = RetrieveAccountTransactionsMutation(
            customerId = customerId, accountId = accountId
        )
        val response = apolloClient.mutation(mutation).safeExecuteMutation()
        return response.mapSuccessResult { results -> results.map { it.toEntity() } }
    }

    override suspend fun submitApplication(
        type: AccountVerificationMethodEntity, campaign: String?, channel: String?
    ): ResultData<Boolean, Exception> {
        // Because the when is an expression over every verification method, adding a new method
        // constant stops this compiling until a submission type is chosen for it.
        val submissionType = when (type) {
            AccountVerificationMethodEntity.OPEN_BANKING -> ApplicationSubmissionType.OpenBanking
            AccountVerificationMethodEntity.MANUAL -> ApplicationSubmissionType.DocumentBased
            AccountVerificationMethodEntity.NO_STATEMENTS -> ApplicationSubmissionType.NoBankStatement
        }
        val customerId = customersRepo.getSelectedCustomerId()
        // Apollo's Optional.Absent leaves the variable out of the request, while Present sends the
        // value. A null channel or campaign is therefore omitted rather than sent as an explicit
        // null.
        val channelOptional: Optional<String> =
            if (channel != null) Optional.Present(channel) else Optional.Absent
        val campaignOptional: Optional<String> =
            if (campaign != null) Optional.Present(campaign) else Optional.Absent
        val request = SubmitApplicationV2Request(
            channel = channelOptional, campaignId = campaignOptional, type = submissionType
        )
        val mutation = SubmitBusinessFundingApplicationMutation(
            customerId = customerId, request = request
        )
        val response = apolloClient.mutation(mutation).safeExecuteMutation()
        // Success carries true only when the payload is non-null. An error answer is an error whose
        // message is its error kind (BusinessFundingException, as the funding state's errors are).
        return response.flatMapSuspend { results ->
            results.submitBusinessFundingApplication.onSubmitBusinessFundingError
                ?.let { ErrorResult(BusinessFundingException(it.errorKind.rawValue), false) }
                ?: SuccessResult(results.submitApplicationV2 != null)
        }
    }

    suspend fun initiateAccountVerification(bankId: String): ResultData<DeeplinkEntity?, Exception> {
        val customerId = customersRepo.getSelectedCustomerId()
        val profile = userSession.getCachedUser()
        // The verification is only started once the cached user profile has been loaded
        return profile.flatMapSuspend {
            initiateAccountMutation(
                customerId = customerId, institutionId = bankId, profile = it
            )
        }
    }

    internal suspend fun initiateAccountMutation(
        customerId: String, institutionId: String, profile: ProfileEntity
    ): ResultData<DeeplinkEntity?, Exception> {
        // The callback URL string resource is formatted with two arguments: the customer id first,
        // then the profile's contact id.
        val callbackUrl = resources.getString(
            R.string.openbanking_callback_url, customerId, profile.contactId
        )
        val mutation = InitiateAccountVerificationMutation(
            customerId = customerId, bankId = institutionId, callbackURL = callbackUrl
        )
        val response = apolloClient.mutation(mutation).safeExecuteMutation()
        // A null initiateAccountVerification payload gives a successful null DeeplinkEntity, not
        // an error. The initiate method later turns a missing authorisation URL into a failure.
        return response.map {
            it.initiateAccountVerification?.toEntity()
        }
    }

    /**
     * Delegates straight to fetchBanks, so the mapped institution list is the result.
     */
    override suspend fun getBanks(): Results<List<BankEntity>> = fetchBanks()

    /** A missing authorisation URL fails the start of the consent. */
    override suspend fun initiate(shortCode: String): Results<String> =
        initiateAccountVerification(shortCode).flatMapSuspend { fromNullable(it?.authorisationUrl) }

    /** A missing verification gives no accounts. */
    override suspend fun getBankAccounts(): Results<List<OpenBankingAccountEntity>> =
        fetchBankAccounts().map { it.orEmpty() }

    /**
     * Asks for the account's transactions and keeps only the first element of the returned list as
     * the verification entity.
     */
    override suspend fun requestAccountVerification(accountId: String): Results<OpenBankingAccountVerificationEntity> =
        retrieveAccountTransactions(accountId).map { it.first() }

    /** A missing verification fails. */
    override suspend fun getAccountVerification(): Results<OpenBankingAccountVerificationEntity> =
        accountVerification().flatMapSuspend { fromNullable(it) }

    /**
     * A null lead id becomes Optional.Absent, so that field is left out of the mutation. The
     * mutation's payload is discarded and success maps to Unit.
     */
    override suspend fun clearShortCode(leadId: String?): Results<Unit> =
        apolloClient.mutation(
            CancelAccountVerificationAndLeadMutation(
                customersRepo.getSelectedCustomerId(),
                leadId?.let { Optional.Present(it) } ?: Optional.Absent
            )
        ).safeExecuteMutation().map { }
}
