/*
 * Shows a vertically scrolling list of QR code features backed by a Hilt-injected
 * CyteVioSelectFeaturesViewModel. The screen collects the view model's state, registers its
 * navigation callback, and passes p_2.a the title, next-button label, next handler and a content
 * lambda. The content is stateless and draws one FeatureItem per feature. Selections go back
 * through onSelectedQrFeatureClicked, and row labels come from getFeatureTitle.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.internal.mlkit_vision_common.p_2
import com.ui.dojo.components.DojoComponents.ListItem
import kotlin.collections.o_2
import uk.co.lorrolio.telriro.R
import app.cache.QrCodeFeature

/**
 * Draws the heading, then one row for each entry of uiState.features in list order; an empty list
 * leaves only the heading on screen.
 */
@Composable
internal fun CyteVioSelectFeaturesContent(
    uiState: UiState,
    onSelectFeature: (QrCodeFeature) -> Unit,
    missingLabelError: (QrCodeFeature) -> String,
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
    ) {
        o_2.a(
            text = stringResource(id = R.string.pay_by_qr_entry_point_select_features_heading),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(
                    top = 24.dp,
                    bottom = 24.dp,
                ),
        )
        uiState.features.forEach { qrCodeFeature ->
            FeatureItem(qrCodeFeature, onSelectFeature, missingLabelError)
        }
    }
}

@Composable
internal fun CyteVioSelectFeaturesScreen(
    viewModel: CyteVioSelectFeaturesViewModel = hiltViewModel(),
    onNav: (Any) -> Unit,
) {
    // This delegated read recomposes the screen with the new feature list whenever the view
    // model's state emits a new value.
    val uiState: UiState by viewModel.state.collectAsState()
    // Keyed on the view model, so the navigation callback is registered once per view-model
    // instance rather than on every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.setOnNavigate { onNav(it as Any) }
    }
    // Screen scaffold with title and action button
    p_2.a(
        onNavigate = onNav,
        titleRes = R.string.pay_by_qr_entry_point_select_features,
        actionBtnLabelRes = R.string.pay_by_qr_entry_point_next,
        actionBtnListener = viewModel::navigateToNextScreen,
        viewModel = viewModel,
        ui = {
            CyteVioSelectFeaturesContent(
                uiState = uiState,
                onSelectFeature = viewModel::onSelectedQrFeatureClicked,
                missingLabelError = viewModel::getFeatureTitle,
            )
        },
    )
}

/**
 * One fixed 48dp row whose label comes from label(feature); tapping the row and the end content
 * both report this same feature through onChange.
 */
@Composable
internal fun FeatureItem(
    feature: QrCodeFeature,
    onChange: (QrCodeFeature) -> Unit,
    label: (QrCodeFeature) -> String,
) {
    ListItem(
        modifier = Modifier.height(48.dp),
        text = label(feature),
        endContent = { CyteVioFeaturesContent(feature, onChange).invoke(currentComposer, 0) },
        onClick = { onChange(feature) },
    )
}
