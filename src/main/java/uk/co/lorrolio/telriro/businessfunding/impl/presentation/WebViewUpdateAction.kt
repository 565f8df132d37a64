package uk.co.lorrolio.telriro.businessfunding.impl.presentation

/**
 * The link about the bank-connection provider was tapped: the activity opens its about screen.
 */
object WebViewUpdateAction : FundingRoute()
