package uk.co.lorrolio.telriro.businessfunding.impl.presentation

/**
 * A FundingRoute that carries an error code string. As a data class, two instances with equal
 * codes compare equal.
 */
data class GoToOffersErrorScreen(val errorCode: String) : FundingRoute()
