package uk.co.lorrolio.telriro.businessfunding.impl.data.repository

import app.account.AccountVerificationStatusDetails
import app.funding.InitiateAccountVerification
import app.funding.RetrieveAccountTransactions
import app.graphql.AccountVerification
import app.lending.state.OnBoarding
import app.funding.OnBusinessFundingState
import app.funding.SubmitBusinessFundingApplicationData
import app.funding.RetrieveAccountTransactionsData
import app.graphql.AccountVerificationData
import app.graphql.ConfirmAccountVerificationConsentData
import app.graphql.Institution
import app.graphql.Institution2
import app.graphql.InstitutionsData
import app.mapper.PaymentMapper
import app.compat.bridge.TaggedWrapper
import app.constants.ConstantsHolder
import app.profile.model.ProfileEntity
import uk.co.lorrolio.telriro.coreentity.extensions.flatMapSuspend
import uk.co.lorrolio.telriro.coreentity.extensions.fromNullable
import openbanking.entity.BankEntity
import openbanking.entity.OpenBankingAccountEntity
import openbanking.entity.OpenBankingAccountVerificationEntity

/** A bank to pick from, with the banks grouped under it. */
typealias InstitutionEntity = BankEntity

/** The account verification of the application: the shared accounts and the uploaded documents. */
typealias AccountVerificationEntity = OpenBankingAccountVerificationEntity

/** One bank account shared back through open banking. */
typealias BusinessAccountEntity = OpenBankingAccountEntity

/** The verification state after the transactions of the chosen account were retrieved. */
typealias TransactionEntity = OpenBankingAccountVerificationEntity

/** Where the bank's consent page starts. */
data class DeeplinkEntity(val authorisationUrl: String)

/** The institutions of the query, each mapped by [transform]. */
inline fun <R> InstitutionsData.map(transform: (Institution2) -> R): List<R> =
    institutions.map { transform(it as Institution2) }

/** The verification details that the transactions mutation answers with, as a one-entry list. */
inline fun <R> RetrieveAccountTransactionsData.map(transform: (AccountVerificationStatusDetails) -> R): List<R> =
    listOf(transform(retrieveAccountTransactions.accountVerificationStatusDetails))

/** Sub-banks are listed only when the group holds more than one. */
fun Institution2.toEntity(): InstitutionEntity = BankEntity(
    bankId = id,
    logoUrl = logoUrl,
    bankName = name,
    subBanks = if (institutions.size > 1) {
        institutions.mapNotNull { (it as Institution?)?.toEntity() }
    } else {
        emptyList()
    }
)

fun Institution.toEntity(): InstitutionEntity =
    BankEntity(bankId = id, logoUrl = logoUrl, bankName = fullName, subBanks = emptyList())

fun AccountVerificationStatusDetails.toEntity(): AccountVerificationEntity = PaymentMapper.toVerificationResult(this)

/** Null when the query has no status details. */
fun AccountVerificationData.toEntity(): AccountVerificationEntity? =
    accountVerification.accountVerificationStatusDetails?.toEntity()

/** Null when the consent answered with an error or without status details. */
fun ConfirmAccountVerificationConsentData.toEntity(): AccountVerificationEntity? =
    confirmAccountVerificationConsent.accountVerificationStatusDetails?.toEntity()

fun BusinessAccountEntity.toEntity(): BusinessAccountEntity = this

fun InitiateAccountVerification.toEntity(): DeeplinkEntity = DeeplinkEntity(authorisationUrl)

/** The submitted application's funding state; null when the submission answered with an error. */
val SubmitBusinessFundingApplicationData.submitApplicationV2: OnBusinessFundingState?
    get() = submitBusinessFundingApplication.onBusinessFundingState

/** The status details of the verification query, as the result mappers read them. */
val AccountVerification.details: AccountVerificationStatusDetails?
    get() = accountVerificationStatusDetails

/** The status details the transactions mutation answers with. */
val RetrieveAccountTransactions.details: AccountVerificationStatusDetails
    get() = accountVerificationStatusDetails

/** Onboarding in the affordability check's browser: the check's flag is what shows the lender's button. */
fun OnBoarding(url: String, isNewBrowserForAffordabilityCheckRequired: Boolean): OnBoarding =
    OnBoarding(url = url, showViewInYouLendButton = isNewBrowserForAffordabilityCheckRequired)

/** The verification start for a profile that may not be loaded: without one it fails. */
internal suspend fun OpenBankingRepositoryImpl.initiateAccountMutation(
    customerId: String, institutionId: String, profile: ProfileEntity?
): ConstantsHolder<DeeplinkEntity?> =
    fromNullable(profile).flatMapSuspend { initiateAccountMutation(customerId, institutionId, it) }

/** The context the session store was built over (the application). */
internal val TaggedWrapper.context: Any? get() = target

/** A bank under the names the institutions mapper gives its fields. */
fun BankEntity(id: String, iconUrl: String, title: String, relatedBanks: List<BankEntity>): BankEntity =
    BankEntity(bankId = id, logoUrl = iconUrl, bankName = title, subBanks = relatedBanks)
