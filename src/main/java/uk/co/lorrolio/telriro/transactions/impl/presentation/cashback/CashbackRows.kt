/*
 * Draws the rows of the total-takings breakdown. One call gives the head, with the heading, the
 * transaction count and the total. The other gives one part of the breakdown: a headline row with
 * the part's name, count and amount, then an indented row for each breakdown item. Both are
 * stateless composables that show values the caller has already formatted. The only logic is
 * choosing plural forms, and for refunds adding a text sign and the error colour. Nothing is
 * computed from the amounts.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cashback.Summary
import uk.co.lorrolio.telriro.R

/**
 * The head of the total-takings breakdown: the heading, the number of transactions and the total
 * amount.
 */
@Composable
internal fun CashbackSummary(totalTransactionCount: Int, totalAmount: AnnotatedString) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("cashback_summary")) {
        Text(
            text = stringResource(R.string.transactions_overview_totals_total_takings_heading),
            style = MaterialTheme.typography.titleMedium,
        )
        // The count is passed twice. The first picks the plural form (for example 1 picks "one"
        // and 5 picks "other"), and the second fills the number placeholder in that form.
        Text(
            text = pluralStringResource(
                R.plurals.transactions_totals_total_count,
                totalTransactionCount,
                totalTransactionCount,
            ),
            style = MaterialTheme.typography.bodyMedium,
        )
        // An AnnotatedString keeps any styled spans the caller built into the total.
        Text(text = totalAmount, style = MaterialTheme.typography.headlineMedium)
    }
}

/**
 * One part of the breakdown (sales or refunds): its name, count and amount, then a row per
 * breakdown item. Refunds ([isNegative]) show their amounts with a leading minus and in the error
 * colour.
 */
@Composable
internal fun CashbackAmountRow(summary: Summary, isNegative: Boolean = false) {
    // The sign is plain text put in front of the amount, not arithmetic. When isNegative is false
    // it is empty, so amounts show unchanged.
    val sign = if (isNegative) "-" else ""
    // This colour is chosen once and used for the part's total and for every breakdown item, so a
    // refund part is red throughout.
    val amountColor = if (isNegative) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        // SpaceBetween keeps the name and count column on the left and pushes the amount to the
        // right edge.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Column {
                Text(text = summary.fieldName, fontWeight = FontWeight.Bold)
                Text(
                    text = pluralStringResource(
                        R.plurals.transactions_totals_total_count,
                        summary.transactionsCount,
                        summary.transactionsCount,
                    ),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // String.plus joins the sign to the amount's string form, whatever the amount's type.
            Text(text = sign + summary.amount, color = amountColor, fontWeight = FontWeight.Bold)
        }
        // An empty breakdown list leaves only the headline row. Item rows are indented 16dp from
        // the start so they read as part of the row above.
        summary.breakdownItem.forEach { item ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(text = item.fieldName, style = MaterialTheme.typography.bodyMedium)
                Text(text = sign + item.amount, color = amountColor, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
