package uk.co.lorrolio.telriro.transferpresentation.list

/**
 * The list footer's settings click: opens the transfer references (dojo://applink/transfer_reference_list).
 */
data object TransferListFooter : TransferListConstants()
