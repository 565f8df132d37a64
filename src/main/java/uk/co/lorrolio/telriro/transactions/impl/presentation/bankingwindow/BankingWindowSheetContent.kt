/*
 * Composable sheet body that shows the banking window content for a given state and connects
 * option selection and apply to the view model.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow

import androidx.compose.foundation.layout.v
import androidx.compose.material3.E2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The state is captured when the object is built, so showing a newer state needs a new instance.
 */
public class BankingWindowSheetContent(
    private val uiState: UiState,
    private val viewModel: BankingWindowViewModel
) : @Composable (v, E2) -> Unit {
    @Composable
    public override operator fun invoke(p1: v, p2: E2) {

        // The callbacks are kept across recompositions for the same view model.
        BankingWindowContent(
            uiState = uiState,
            onOptionSelected = remember(viewModel) { BankingWindowSelectOptionReference(receiver = viewModel) },
            onApplyClicked = remember(viewModel) { BankingWindowApplyReference(receiver = viewModel) }
        )
    }
}
