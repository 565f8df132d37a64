package uk.co.lorrolio.telriro.transactions.impl.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.transactions.impl.presentation.entity.UiTotalTakingsEntity

/**
 * The total takings header of the Transactions list (the list header's
 * compiled lambda, AnimatedTransactionsContent, draws it with the loaded page's totals and the
 * header's click; TotalTakingsCard holds its row in compiled form): the heading over the number of transactions,
 * then the net sales and an arrow. A click on the row opens the takings' breakdown. Null totals
 * show a count of 0 and no amount.
 */
@Composable
fun TotalTakingsSection(modifier: Modifier?, totalTakings: UiTotalTakingsEntity?, onClick: () -> Unit) {
    val count = totalTakings?.numberOfTransactions ?: 0
    Row(
        modifier = (modifier ?: Modifier)
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .testTag("total_takings_card"),
    ) {
        Column {
            Text(
                text = stringResource(R.string.transactions_overview_totals_total_takings_heading),
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = pluralStringResource(R.plurals.transactions_overview_totals_transactions_body, count, count),
                modifier = Modifier.testTag("total_takings_number_transactions_text"),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Text(
            text = totalTakings?.netSalesWithCurrency.orEmpty(),
            modifier = Modifier.weight(1f).align(Alignment.CenterVertically).testTag("total_takings_amount_text"),
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Right,
        )
        Spacer(Modifier.width(16.dp))
        Icon(
            painter = painterResource(R.drawable.ic_arrow_forward_24dp),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically).testTag("total_takings_arrow_icon"),
        )
    }
}
