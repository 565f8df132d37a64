/*
 * Carries the paymentOrderId of one transfer as a TransferListConstants value.
 */
package uk.co.lorrolio.telriro.transferpresentation.list

data class OpenTransfer(val paymentOrderId: String) : TransferListConstants()
