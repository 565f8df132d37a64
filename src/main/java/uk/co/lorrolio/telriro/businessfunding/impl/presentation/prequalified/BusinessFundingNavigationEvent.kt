package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute

/**
 * The signature screen's navigation requests (the outcomes of the signature verification), which
 * the screen passes to its navigation callback like any other funding route.
 */
abstract class BusinessFundingNavigationEvent : FundingRoute() {

    /** The customer is asked how to verify their signature. */
    class SignatureVerificationChoice : BusinessFundingNavigationEvent()

    /** The signature verification failed. */
    class SignatureVerificationFailure : BusinessFundingNavigationEvent()

    /** The agreement was signed. */
    class SignatureVerificationSuccess : BusinessFundingNavigationEvent()
}
