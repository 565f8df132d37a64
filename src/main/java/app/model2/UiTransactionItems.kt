package app.model2

import com.google.android.gms.internal.mlkit_vision_common.l4_2
import org.joda.time.DateTime

/**
 * A transaction row under the names the transactions paging source gives its fields: uiStatus is
 * the type label, outcome the outcome label, isReversible strikes the row through, statusIcon and
 * statusLabel are the status icon and its accessibility label, batchDateTime the transaction time.
 */
fun UiTransactionItem(
    time: String,
    cardSchemeImg: Int,
    cardSchemeTitle: String,
    amount: String,
    amountWithoutCurrency: String,
    amountWithoutCurrencyWithSpace: String,
    amountColour: Int,
    // Before the id, so this form's parameter types differ from the constructor's.
    batchDateTime: DateTime,
    transactionId: String,
    uiStatus: l4_2?,
    isRefund: Boolean,
    locationId: String,
    outcome: TransactionType2?,
    isReversible: Boolean?,
    statusLabel: Int?,
    statusIcon: Int?,
): UiTransactionItem = UiTransactionItem(
    time, cardSchemeImg, cardSchemeTitle, amount, amountWithoutCurrency, amountWithoutCurrencyWithSpace,
    amountColour, transactionId, uiStatus, isRefund, locationId, outcome, isReversible, statusIcon,
    statusLabel, batchDateTime,
)

/** The row with a new amount colour, strike-through and status icon and label, as after a reversal. */
fun UiTransactionItem.copy(
    amountColor: Int = amountColour,
    isReversible: Boolean? = isStrikeThrough,
    transactionEntryStatusIcon: Int? = transactionTypeResource,
    transactionEntryStatusLabel: Int? = transactionTypeDescription,
): UiTransactionItem = UiTransactionItem(
    time, cardSchemeImg, cardSchemeTitle, amount, amountWithoutCurrency, amountWithoutCurrencyWithSpace,
    amountColor, transactionId, type, isRefund, locationId, outcomes, isReversible, transactionEntryStatusIcon,
    transactionEntryStatusLabel, transactionDateTime,
)
