/*
 * A route carrying the email address from a clicked contact link, set by onEmailClick.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation

data class OpenEmail(val emailAddress: String) : FundingRoute()
