/*
 * Chooses what the body of the EPOS selection screen shows, based on the load status in the UI
 * state. While loading, a divider is centred in the enclosing box. On error, a retry error is
 * shown, and its retry action asks the view model to reload. Once loaded, the selection list is
 * shown, with filter and item-click events routed to the view model and the next button forwarded
 * to onSelect.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import uk.co.lorrolio.telriro.presentation.showRetryError
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos.CyteVioEposSelectionViewModel.DataStatus

internal class EposSelectionContent(
    val state: CyteVioEposSelectionUiState,
    val viewModel: CyteVioEposSelectionViewModel,
    val onSelect: (Unit) -> Unit,
) {
    @Composable
    operator fun invoke(scope: BoxScope, padding: Dp) {
        when (state.dataStatus) {
            DataStatus.LOADING -> {
                // scope.run makes BoxScope the receiver so that Modifier.align can be used.
                scope.run {
                    com.ui.dojo.components.DojoComponents.Divider(
                        modifier = Modifier.align(
                            alignment = Alignment.Center,
                        ),
                    )
                }
            }
            DataStatus.ERROR -> {
                showRetryError(
                    onRetry = viewModel::reloadSupportedEposList,
                )
            }
            DataStatus.LOADED -> {
                EposSelectionList(
                    state = state,
                    onFilterChange = viewModel::onFilter,
                    onEposSelected = viewModel::onEposClick,
                    onNextClick = { onSelect(Unit) },
                )
            }
        }
    }
}
