/*
 * Renders the screen where the user types an EPOS value, as a stateless content composable plus a
 * wrapper that connects it to the view model. The wrapper passes the navigation callback to the
 * view model and collects its state flow. It feeds that state to both the scaffold and the
 * content. Each text change goes to updateEpos, and the scaffold's secondary button calls
 * navigateToNextScreen, enabled only while the state marks the EPOS as valid.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.unsupportedepos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ui.dojo.components.text.DojoTextStyle
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.unsupportedepos.UnsupportedEposViewModel as CyteVioInsertEposViewModel

@Composable
internal fun CyteVioInsertEposContent(
    uiState: UiState,
    onUpdateEpos: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.pay_by_qr_insert_epos_page_sub_title),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(
                        top = 32.dp,
                        end = 32.dp,
                    ),
            style = DojoTextStyle.REGULAR,
        )

        // The field's value comes only from uiState.epos, so typed text shows up once updateEpos
        // has emitted the new state.
        DojoTextField(
            value = uiState.epos,
            onValueChange = onUpdateEpos,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .padding(
                        top = 24.dp,
                    ),
            label = AnnotatedString(stringResource(R.string.pay_by_qr_insert_epos_page_field_label)),
        )
    }
}

@Composable
internal fun CyteVioInsertEpos(
    viewModel: CyteVioInsertEposViewModel = hiltViewModel(),
    onNav: (Any) -> Unit,
) {
    // Keyed on the view model, so the callback is stored once per instance and not again on
    // recomposition. navigateToNextScreen calls currentDialog with a null-safe call, so navigation
    // after a successful submit depends on this assignment.
    LaunchedEffect(viewModel) {
        viewModel.currentDialog = onNav
    }

    val uiState = viewModel.stateFlowView.collectAsState()

    CyteVioScaffold(
        onBack = onNav,
        titlePage = R.string.pay_by_qr_insert_epos_page_title,
        secondaryCtaTextRes = R.string.pay_by_qr_insert_epos_page_cta,
        onSecondaryCtaClick = viewModel::navigateToNextScreen,
        enableSecondaryCta = uiState.value.isEposValid,
        viewModel = viewModel,
    ) {
        CyteVioInsertEposContent(
            uiState = uiState.value,
            onUpdateEpos = viewModel::updateEpos,
        )
    }
}
