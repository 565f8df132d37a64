package cashback.forms

import androidx.compose.ui.text.AnnotatedString
import cashback.BreakdownItem
import cashback.Summary
import cashback.UiCashbackState

/**
 * The cashback screen's named forms (CashbackDetailsViewModel builds its state with these names).
 * They stand apart from the classes because two of them take the same types as the constructors;
 * callers name their arguments.
 */

/**
 * One row of a summary's breakdown: [label] with its transaction count and formatted amount. A
 * deduction (cashback paid out of the sales) shows its amount with a minus sign. Whether the row is
 * the last one is set by [Summary], which knows the order.
 */
fun BreakdownItem(label: String, numberTransactions: Int, value: String, isDeduction: Boolean): BreakdownItem =
    BreakdownItem(
        fieldName = label,
        count = numberTransactions,
        amount = if (isDeduction) "-$value" else value,
        isLastItem = false
    )

/** A summary row ([label], count, formatted amount) over its breakdown rows; the last row is flagged. */
fun Summary(label: String, numberTransactions: Int, value: String, breakdownItem: List<BreakdownItem>): Summary =
    Summary(
        fieldName = label,
        transactionsCount = numberTransactions,
        amount = value,
        breakdownItem = breakdownItem.mapIndexed { index, item -> item.copy(isLastItem = index == breakdownItem.lastIndex) }
    )

/** The screen state from the totals: all transactions' count and net amount, the sales and the refunds. */
fun UiCashbackState(numberTransactions: Int, value: AnnotatedString, sales: Summary, refunds: Summary): UiCashbackState =
    UiCashbackState(
        totalTransactionCount = numberTransactions,
        totalAmount = value,
        sales = sales,
        refunds = refunds
    )
