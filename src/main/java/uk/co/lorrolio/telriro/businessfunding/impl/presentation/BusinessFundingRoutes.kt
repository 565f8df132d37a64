package uk.co.lorrolio.telriro.businessfunding.impl.presentation

/*
 * Where the business funding flow goes next, as BusinessFundingViewModel picks it from the
 * application status (and the landing screen's offer button): the activity shows the screen each
 * route names.
 */

/** Eligible: the landing screen with the amount the customer can get. */
object EligibleRoute : FundingRoute()

/** Offers provided, or the customer asked to edit the offer: the bespoke offer editor. */
object BespokeEditRequested : FundingRoute()

/** A pre-approved offer: the pre-approved offer screen. */
object PreApprovedOfferRoute : FundingRoute()

/** Flexible offers to pick an amount from: the flexible offers screen. */
object FlexibleOffersRoute : FundingRoute()

/** An accepted offer eligible for flexible offers and instant signing: sign the agreement. */
object FlexAndInstantRoute : FundingRoute()

/** An accepted offer eligible for flexible offers only: the next steps. */
object FlexOnlyRoute : FundingRoute()

/** An accepted offer without flexible offers or instant signing: the offers screen. */
object OffersRoute : FundingRoute()

/** Contract signed, loan funded or application rejected: the application state screen. */
object ContractRoute : FundingRoute()

/** The application is in onboarding: the submitted state screen ("bfStatus", a FundingScreen). */
object OnboardingRoute : FundingScreen()

/** A one-time code is required or pending: the code screen. */
object OtpRoute : FundingRoute()

/** The landing's offer button for an eligible customer who can skip verification: sharing without statements. */
object OffersAvailable : FundingRoute()

/** The landing's offer button otherwise: account verification comes first. */
object NoOfferState : FundingRoute()
