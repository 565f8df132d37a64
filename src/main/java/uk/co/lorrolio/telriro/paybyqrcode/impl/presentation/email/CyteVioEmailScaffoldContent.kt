/*
 * Builds the email screen's composable body, which renders the current state value with an update
 * callback bound to the view model.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.email

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState as d0_2
import androidx.compose.runtime.remember
import app.unit.DensityCompat

/**
 * remember keyed on viewModel keeps one UpdateEmailAction instance across recompositions until the
 * view model changes.
 */
internal fun cyteVioEmailScaffoldContent(
    state: d0_2<CyteVioEmailUiState>,
    viewModel: CyteVioEmailViewModel
): @Composable p_2.(DensityCompat) -> Unit = {
    CyteVioEmailContent(
        state = state.value,
        updateEmailAction = remember(viewModel) { UpdateEmailAction(viewModel) }
    )
}
