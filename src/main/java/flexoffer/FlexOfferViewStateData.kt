package flexoffer

import app.lending.state.BusinessFundingOffersEntity
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/**
 * Where a flexible business-funding offer stands, as the funding repository reports it to the
 * flex-offer screens.
 */
sealed class FlexOfferViewStateData {

    /** The application is offered and waits for the customer. */
    object FlexOfferPending : FlexOfferViewStateData()

    /** An offer was accepted (or the state changed after a poll). */
    object FlexOfferAccepted : FlexOfferViewStateData()

    /** Declined, failed or any state without an application. */
    object FlexOfferRejected : FlexOfferViewStateData()

    /** No flexible offer could be calculated. */
    object FlexOfferNotOffered : FlexOfferViewStateData()

    /** The application was cancelled. */
    object ContractCancelled : FlexOfferViewStateData()

    /** The lead is submitted; [url] opens the lender's account page. */
    data class LeadSubmitted(val url: String) : FlexOfferViewStateData()

    /** Onboarding: the contract at [contractUrl] is to be signed for [offerId]. */
    data class ContractOfferAccepted(
        val leadId: String,
        val contractUrl: String,
        val offerId: String?,
    ) : FlexOfferViewStateData()

    /** The offers calculated for an amount; [leadId] is set after construction. */
    data class FlexOffersCalculated(
        val amount: Double,
        val currencyType: CurrencyType?,
        val minAmount: Double,
        val maxAmount: Double,
        val isRenewal: Boolean,
        val expiryText: String?,
        val recommendedOffer: BusinessFundingOffersEntity?,
        val offers: List<BusinessFundingOffersEntity>,
    ) : FlexOfferViewStateData() {
        var leadId: String = ""
    }

    sealed class FlexOfferError : FlexOfferViewStateData() {
        /** The selected account's application could not be read. */
        object SelectAccountUnknownError : FlexOfferError()
    }
}
