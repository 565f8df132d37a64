/*
 * A route asking the screens to open the dialer with phoneNumber.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation

data class OpenDialer(val phoneNumber: String) : FundingRoute()
