/*
 * Shows a DCC transaction's three values as a vertical stack: merchant amount, cardholder amount,
 * then the rate lines. Each value is a message that resolveMessageText turns into display text.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.dcc

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.model2.DccDetailsData
import uk.co.lorrolio.telriro.presentation.resolveMessageText

/** The DCC details: merchant amount, cardholder amount, then the rate lines. */
@Composable
internal fun DccDetailsBody(uiData: DccDetailsData, innerPadding: PaddingValues) {
    // The scaffold's innerPadding is applied first, so the content clears the bars. The fixed 16dp
    // is applied after it as the block's own margin.
    Column(
        modifier = Modifier.fillMaxWidth().padding(innerPadding).padding(16.dp).testTag("dcc_details"),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(text = uiData.merchantAmount.resolveMessageText(), style = MaterialTheme.typography.bodyLarge)
        Text(text = uiData.cardholderAmount.resolveMessageText(), style = MaterialTheme.typography.bodyLarge)
        // The rates use a smaller style than the two amounts above them.
        Text(text = uiData.rates.resolveMessageText(), style = MaterialTheme.typography.bodyMedium)
    }
}
