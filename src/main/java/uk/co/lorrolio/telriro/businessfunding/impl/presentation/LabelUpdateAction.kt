package uk.co.lorrolio.telriro.businessfunding.impl.presentation

/**
 * The link to the bank-connection provider's consent was tapped (its about screen): the activity opens the
 * consent screen.
 */
object LabelUpdateAction : FundingRoute()
