/*
 * Draws the spending settings screen from a state snapshot and its view model. It shows the modal
 * sheet first, but only when the state asks for it, and then the settings section. Both are wired
 * to view-model callbacks and click handlers.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.settings

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import app.unit.e_2

class SpendingSettingsContent(
    val state: SpendingSettingsState,
    val viewModel: SpendingSettingsViewModel
) : @Composable p_2.(e_2) -> Unit {
    @Composable
    override fun invoke(
        scope: p_2,
        value: e_2
    ) {
        val state: SpendingSettingsState = this.state
        val viewModel: SpendingSettingsViewModel = this.viewModel
        // The sheet shows only while showBottomSheet is true. hideBottomSheet, passed first to the
        // sheet, sets that flag to false in uiState.
        if (state.showBottomSheet) {
            SpendingSettingsComposables.ModalSheet(
                viewModel::hideBottomSheet,
                SettingsClickHandler(viewModel, 1),
                viewModel::onBottomSheetAction,
                state
            )
        }
        SpendingSettingsComposables.SettingsSection(
            SettingsClickHandler(
                viewModel,
                2
            ), viewModel::onSettingsDismiss, SettingClickHandler(
                viewModel,
                0
            ), state
        )
    }
}
