/*
 * A route carrying the contract link that fetchFundingContract received, for the screens to open.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation

data class OpenContract(val url: String) : FundingRoute()
