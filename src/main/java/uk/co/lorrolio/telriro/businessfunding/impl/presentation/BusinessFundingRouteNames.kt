package uk.co.lorrolio.telriro.businessfunding.impl.presentation

/*
 * The routes under the names BusinessFundingActivity.handleEvent matches them by. The status
 * routes are the ones BusinessFundingViewModel emits (BusinessFundingRoutes.kt), each named here
 * after the destination it opens; the others are the screens' own requests.
 */

/** An eligible customer: the landing screen ("bfLanding"). */
typealias GoToBfLanding = EligibleRoute

/** Contract signed, loan funded or rejected: the instant status screen ("bfInstantStatus"). */
typealias GoToInstantStatus = ContractRoute

/** A pre-approved offer ("bfPreApprovedOffers"). */
typealias GoToPreApprovedOffers = PreApprovedOfferRoute

/** Flexible offers to pick an amount from ("bfFlexibleOffers"). */
typealias GoToFlexibleOffers = FlexibleOffersRoute

/** The application submitted: its offers load ("bfOffersLoading"). */
object GoToOffersLoading : FundingRoute()

/** A one-time code is required or pending: the signature screen ("bfSignature"). */
typealias GoToSignature = OtpRoute

/** "Learn more" on the flexible offers, for one currency ("bfFlexibleOffersLearnMore/{currencyType}"). */
typealias GoToFlexibleOffersLearnMore = GoToFlexibleOffersLearnMoreScreen

/** The currency the learn-more screen explains. */
val GoToFlexibleOffersLearnMoreScreen.offerType get() = currencyType

/**
 * An accepted flexible offer without instant signing: the next steps, the agreement comes by
 * e-mail to sign ("bfNextSteps").
 */
typealias GoToNextSteps = FlexOnlyRoute

/** An accepted flexible offer with instant signing: sign the agreement in the app ("bfSignAgreement"). */
typealias GoToSignAgreement = FlexAndInstantRoute

/**
 * The offer was accepted (the review's accept): polling starts and the loading screen shows until
 * the application's new status routes on ("bfLoading").
 */
typealias GoToLoading = OfferAccepted

/** Back from the bank's consent page: pick the account to share ("selectBankAccount"). */
object GoToSelectBankAccount : FundingRoute()

/** Open banking: choose the bank ("bankSelection"). */
object GoToBankSelection : FundingRoute()

/** Permission to share the information of a manual upload ("manualPermissionToShareInformation"). */
object ManualPermissionToAccess : FundingRoute()

/** Permission to share the information of uploaded statements ("permissionToShareInformation"). */
object UploadStatementPermissionToAccess : FundingRoute()

/**
 * The landing's offer button for one who can skip the account's verification: the permission to share the
 * information without bank statements ("noBankStatementPermissionToShareInformation").
 */
typealias NoBankStatementPermissionToAccess = OffersAvailable

/** About the open banking provider, the permission to access's link about it ("yapilyAbout"). */
typealias SwitchToYapilyConnect = WebViewUpdateAction

/** The open banking provider's consent, the about page's link to it ("yapilyConnectConsent"). */
typealias YapilyConnect = LabelUpdateAction
