/*
 * Names the sections that the summary screen can list, each paired with a string resource used for
 * its heading.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing

import androidx.annotation.StringRes
import uk.co.lorrolio.telriro.R

/**
 * The title is a string resource id, not text, so it must be resolved through resources before it
 * is shown.
 */
enum class TransactionSummaryItem(@StringRes val title: Int) {
    TRANSACTION_HISTORY(R.string.transactions_transaction_details_history_heading),
    TRANSACTION_DETAILS(R.string.transactions_transaction_details_transaction_details_action),
    TRANSACTION_CHARGES(R.string.transactions_transaction_details_transaction_charges_action),
    CARD_HOLDER_DETAILS(R.string.transactions_transaction_details_cardholder_details_action),
    TRANSACTION_DCC(R.string.transactions_transaction_details_dcc_action),
}
