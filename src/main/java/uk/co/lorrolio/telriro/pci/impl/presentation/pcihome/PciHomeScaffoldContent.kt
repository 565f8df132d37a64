/*
 * Composable body of the scaffold that renders ComplianceList from the current PciHomeState and
 * wires the list's three user actions to the view model. Each action launches a suspend view-model
 * call in viewModelScope. That work is therefore not cancelled by recomposition and ends only when
 * the view model's scope is cancelled.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.foundation.lazy.q_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.pci.home.PciHomeState
import units.Dp
import uk.co.lorrolio.telriro.domain.entity.pci.PciNote

class PciHomeScaffoldContent(
    val listState: q_2,
    val viewModel: PciHomeViewModel,
    val uiState: MutableState<PciHomeState>
) {
    @Composable
    operator fun invoke(
        scope: p_2,
        topPadding: Dp
    ) {
        // Keying remember on viewModel keeps each lambda instance across recompositions and
        // rebuilds it only if the view model changes. ComplianceList therefore receives stable
        // callbacks.
        val navigateToPdf: (PciNote) -> Unit =
            remember(viewModel) { { item: PciNote -> viewModel.viewModelScope.launch { viewModel.getPciUrl(item) } } }
        val openDialer: (String?) -> Unit =
            remember(viewModel) { { phone: String? -> viewModel.viewModelScope.launch { viewModel.openDialer(phone) } } }
        val dialerCallback: () -> Unit =
            remember(viewModel) { { viewModel.viewModelScope.launch { viewModel.dialerCallback() } } }
        ComplianceList(
            topPadding,
            uiState.value,
            listState,
            navigateToPdf,
            openDialer,
            dialerCallback
        )
    }
}
