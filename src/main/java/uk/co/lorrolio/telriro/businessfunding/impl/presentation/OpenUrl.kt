/*
 * A route carrying the current status's url, set by onContractClick; the url may be empty.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation

data class OpenUrl(val url: String) : FundingRoute()
