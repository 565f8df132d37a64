/*
 * Carries the url to show as a TransferListConstants value.
 */
package uk.co.lorrolio.telriro.transferpresentation.list

data class ShowLearnMore(val url: String) : TransferListConstants()
