/*
 * Turns the list item that matches the given transaction id into its reversed form and leaves
 * every other item unchanged.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import app.model2.ListItem
import app.model2.RefundType
import uimodel.ReversalStatus
import app.model2.copy
import app.model2.UiTransactionItem
import uk.co.lorrolio.telriro.R

internal class UpdateReversedTransactionMapper(
    private val transactionId: String?,
    private val viewModel: TransactionsViewModel
) {
    /**
     * A null transactionId matches only transaction items whose own id is also null.
     */
    suspend fun map(item: ListItem): ListItem =
        if (item is UiTransactionItem && item.transactionId == transactionId) {
            // Icon, label and reversibility are looked up for ReversalStatus, not for the item's
            // earlier status.
            val (icon, label) = viewModel.filterEventSource.getStatusIconAndLabel(
                transactionStatus = ReversalStatus,
                type = item.type
            )
            val isCancelable = viewModel.filterEventSource.isReversible(
                transactionStatus = ReversalStatus,
                type = item.type
            )
            // A refund that can no longer be reversed gets the alert colour, and any other
            // combination uses the confident text colour.
            val amountColor = if (item.type is RefundType && !isCancelable) {
                R.color.brand_ramps_status_color_alert
            } else {
                R.color.brand_ramps_core_brand_confident_text
            }
            val mapped = item.copy(
                amountColor = amountColor,
                isReversible = isCancelable,
                transactionEntryStatusIcon = icon,
                transactionEntryStatusLabel = label
            )
            mapped
        } else {
            item
        }
}
