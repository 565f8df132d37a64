/*
 * Renders the feature-selection content from the shared UI state, routing feature clicks and title
 * lookups to the view model.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState as d0_2

import units.Dimension

class CyteVioSelectFeaturesScaffoldContent(
    private val uiState: d0_2<UiState>,
    private val viewModel: CyteVioSelectFeaturesViewModel
) {

    @Composable
    operator fun invoke(padding: p_2, dimension: Dimension) {
        // Reading uiState.value inside this composable makes it recompose whenever the state
        // changes.
        CyteVioSelectFeaturesContent(
            uiState = uiState.value,
            onSelectFeature = viewModel::onSelectedQrFeatureClicked,
            missingLabelError = viewModel::getFeatureTitle
        )
    }

}
