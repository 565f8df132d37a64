package uk.co.lorrolio.telriro.businessfunding.impl.presentation

import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.funding.tracking.BusinessFundingTrackingParams
import app.lending.state.ApplicationStatus
import app.lending.state.BusinessFundingOffersEntity
import uk.co.lorrolio.telriro.businessfunding.impl.data.BusinessFundingException
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.OpenBankingAccountVerificationStatus
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.FundingInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.OfferInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor.StatementInteractor
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.AccountVerificationMethodEntity
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.CustomerTestimonyEntity

/*
 * The calls BusinessFundingViewModel makes on its interactors. Each returns the application status
 * the screen routes on, read fresh from the funding state after any change (the account
 * verification's two, over the open banking repository, return the route itself), and throws the request's error so the view model's
 * runCatching puts it in state.error.
 */

private fun <T> ConstantsHolder<T>.orThrow(): T = when (this) {
    is SuccessResult -> data
    is ErrorResult -> throw error
}

/** The selected customer's application as it stands: eligibility, offers or progress. */
internal suspend fun OfferInteractor.checkEligibility(): ApplicationStatus =
    repository.fetchOffer(null, null).orThrow()

/** The application re-read, with the offers it now carries. */
internal suspend fun StatementInteractor.fetchOffers(): ApplicationStatus =
    repository.fetchOffer(null, null).orThrow()

/** The application re-read; its status holds the selected offer. */
internal suspend fun OfferInteractor.fetchSelectedOffer(): ApplicationStatus =
    repository.fetchOffer(null, null).orThrow()

/** One of the customer testimonies shown beside the offers, picked at random. */
internal suspend fun StatementInteractor.fetchCustomerTestimony(): CustomerTestimonyEntity =
    repository.fetchRandomTestimony()

/** A fresh link to the contract of the application [reference]. */
internal suspend fun OfferInteractor.fetchContractUrl(reference: String): String =
    repository.getFundingDocument(reference).orThrow()

/** Polls the application [reference]: its new status when its state changed since the last poll, else null. */
internal suspend fun OfferInteractor.pollState(reference: String): ApplicationStatus? {
    if (!repository.pollBusinessFundingState(reference).orThrow()) return null
    return repository.fetchOffer(reference, null).orThrow()
}

/** Accepts [offer] (none: an empty offer id) on the application [reference]. */
internal suspend fun OfferInteractor.acceptOffer(reference: String, offer: BusinessFundingOffersEntity?): ApplicationStatus {
    repository.acceptOffer(reference, offer?.id ?: "").orThrow()
    return repository.fetchOffer(reference, offer?.id).orThrow()
}

/**
 * Where a verification other than a manual upload goes on, from the business's account verification as it
 * stands: transactions already retrieved, the permission to share them (then the application is submitted);
 * accounts retrieved, the choice of the account; none yet (or not read), the bank's choice.
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun FundingInteractor.checkOpenBankingState(reference: String): FundingRoute =
    when ((repository.getAccountVerification() as? SuccessResult)?.data?.accountVerificationStatus) {
        OpenBankingAccountVerificationStatus.TRANSACTIONSRETRIEVED -> UploadStatementPermissionToAccess
        OpenBankingAccountVerificationStatus.ACCOUNTSRETRIEVED -> GoToSelectBankAccount
        else -> GoToBankSelection
    }

/**
 * The customer agreed to share their account data, verified by [method]: the application is submitted
 * on it, with the campaign and channel of the link business funding was opened by ([tracking]), and the
 * submitted application's offers are awaited. An application the backend answered with
 * an error kind goes to the offers' error page for that kind (bfOffersError: missing information for
 * "Api", else the generic one); an answer with neither a state nor an error, to the open banking error page.
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun FundingInteractor.shareAccountData(reference: String, method: AccountVerificationMethodEntity, tracking: BusinessFundingTrackingParams?): FundingRoute {
    val submitted = repository.submitApplication(method, tracking?.deeplinkCampaign, tracking?.deeplinkChannel)
    val refused = (submitted as? ErrorResult)?.error as? BusinessFundingException
    if (refused != null) return GoToOffersErrorScreen(refused.message.orEmpty())
    return if (submitted.orThrow()) GoToOffersLoading else ErrorState
}

/** Signs the contract of the application [reference]. */
internal suspend fun StatementInteractor.signAgreement(reference: String): ApplicationStatus {
    repository.signContract(reference).orThrow()
    return repository.fetchOffer(reference, null).orThrow()
}

/** Cancels the application [reference] and its account verification. */
internal suspend fun OfferInteractor.cancelApplication(reference: String): ApplicationStatus {
    repository.cancelApplication(reference).orThrow()
    return repository.fetchOffer(reference, null).orThrow()
}
