/*
 * Fills the carrier selection scaffold body with the carrier list once loading has finished,
 * sending row clicks to the view model.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
internal fun CarrierSelectionScaffoldContent(
    scope: ColumnScope,
    padding: Dp,
    state: CarrierSelectionState,
    viewModel: CarrierSelectionViewModel) {
    // While loading, nothing is drawn here.
    if (!state.isLoading) {
        // The click handler is remembered per view model, so recomposition reuses one function
        // instance until the view model changes.
        CarrierItemList(
            modifier = Modifier.padding(bottom = padding),
            items = state.carriers,
            onItemSelect = remember(viewModel) { onCarrierClick(viewModel) }
        )
    }
}
