package uk.co.lorrolio.telriro.account.impl.presentation.customerspicker.domain

/**
 * Payload of the picker row that separates the pending customers from the fetched ones; the list
 * draws a divider for it.
 */
internal object DividerItem
