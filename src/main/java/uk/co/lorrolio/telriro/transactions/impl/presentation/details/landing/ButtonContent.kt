/*
 * Draws a one-line label in a row, in large body text, coloured by the colour resource held in the
 * second element of the state's resultChipResId.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import app.spending.ui.UiTransactionsPaymentsEntity

internal class ButtonContent(private val state: UiTransactionsPaymentsEntity, private val label: String) {

    @Composable
    operator fun invoke(scope: RowScope) = with(scope) {
        // The second element of resultChipResId must be an Int colour resource id, because any
        // other value fails the cast.
        Text(
                text = label,
                color = colorResource(state.resultChipResId.second as Int),
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge,
        )
    }
}
