/*
 * Shows the compliance completion screen: a headline and body read from
 * CompleteComplianceViewModel state, a back arrow, and a done button that returns to the PCI home
 * route. The text is not set here. A remembered CompleteComplianceEventHandler with className 0
 * writes the title and body into the state on ON_CREATE, and collecting that state then recomposes
 * the content.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.complete

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.AppBase
import com.ui.dojo.components.BodyText
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.HeadlineText
import com.ui.dojo.components.DojoComponents.HeightSpacer
import com.ui.dojo.components.SecondaryNavTopBar
import completemodel.CompleteComplianceUiState
import completeviewmodel.CompleteComplianceViewModel
import lifecycle.OnLifecycleEvent
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.presentation.asString

@Composable
internal fun CompleteComplianceScreen(
    navHostController: NavHostController,
    isCompliant: Boolean,
    viewModel: CompleteComplianceViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsState()
    val lazyListState = rememberLazyListState()
    val bottomButton = BottomButton(
        text = stringResource(R.string.pci_compliance_complete_success_done_action),
        onClick = navHostController::navigateToPciHome,
        scrollState = lazyListState,
        testTag = "pci_confirm_button"
    )
    // Remembered on isCompliant and viewModel, so the same handler is reused across recompositions
    // and a new one is built only when either value changes.
    OnLifecycleEvent(remember(isCompliant, viewModel) { CompleteComplianceEventHandler(viewModel, isCompliant, 0) })
    // The back arrow's lambda is remembered per navHostController, so recomposition reuses it.
    val topBar = SecondaryNavTopBar(
        title = stringResource(R.string.pci_compliance_confirm_compliance_page_title),
        // 2131165400 is the back arrow drawable
        navigationIcon = AppBarIcon(
            2131165400,
            false,
            remember(navHostController) { { navHostController.navigateUp() } },
            "appbar_back_button",
            ""
        )
    )
    AppBase(
        topBar = topBar,
        bottomButton = bottomButton,
        content = {
            CompleteComplianceContent(state)
        }
    )
}

@Composable
fun CompleteComplianceContent(state: CompleteComplianceUiState) {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        HeightSpacer(24)
        // A null title or body, as happens before the handler has filled them, renders as empty
        // text instead of failing.
        HeadlineText(state.title?.asString() ?: "")
        HeightSpacer(12)
        BodyText(state.body?.asString() ?: "")
    }
}
