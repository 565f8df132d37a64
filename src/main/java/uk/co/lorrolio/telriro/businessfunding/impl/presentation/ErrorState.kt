package uk.co.lorrolio.telriro.businessfunding.impl.presentation

/**
 * Open-banking verification failed: the activity shows the error screen.
 */
object ErrorState : FundingRoute()
