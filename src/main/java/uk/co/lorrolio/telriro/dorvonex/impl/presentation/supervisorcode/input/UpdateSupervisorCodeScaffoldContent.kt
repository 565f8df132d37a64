/*
 * Composable body for the supervisor code update scaffold: it reads the current UI state and hands
 * it, with the view model's change, back, confirm and visibility handlers and a focus action, to
 * UpdateSupervisorCodeInputContent.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.g
import app.unit.DensityCompat

internal class UpdateSupervisorCodeScaffoldContent(
    private val viewModel: UpdateSupervisorCodeInputViewModel,
    private val focus: g,
    private val state: State<UpdateSupervisorCodeInputUiState>
) {

    @Composable
    operator fun invoke(paddingValues: p_2, density: DensityCompat) {
        val value = state.value
        // remember keeps one InputFocusAction across recompositions until focus or the view model
        // changes.
        UpdateSupervisorCodeInputContent(
            value,
            viewModel::onInputValueChange,
            viewModel::onConfirmInputValueChange,
            viewModel::onBackClick,
            viewModel::onConfirmClick,
            viewModel::onToggleCodeVisibility,
            remember(focus, viewModel) { InputFocusAction(focus, viewModel, 1) }
        )
    }
}
