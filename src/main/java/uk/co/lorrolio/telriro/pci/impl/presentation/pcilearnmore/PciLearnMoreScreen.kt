/*
 * Shows the PCI learn-more page: a top bar with a title and a close button over a scrolling column
 * of paragraphs taken from string resources. When the screen first enters composition, it collects
 * the view model's state flow with AgreeEventCollector using the nav controller. It also passes
 * the compliant flag to CompleteComplianceEventHandler for lifecycle events.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcilearnmore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.compose.screens.HandleLifecycleEvents
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarButtons
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.text.DojoTextStyle
import kotlin.collections.o_2
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.pci.impl.presentation.agree.AgreeEventCollector
import uk.co.lorrolio.telriro.pci.impl.presentation.complete.CompleteComplianceEventHandler

@Composable
fun PciLearnMoreScreen(navHostController: NavHostController, compliant: Boolean, viewModel: PciLearnMoreViewModel = hiltViewModel()) {
  LaunchedEffect(Unit) {
    // LaunchedEffect keyed on Unit starts this collection once for as long as the screen stays
    // composed, and cancels it when the screen leaves composition.
    viewModel.stateFlow.collect(AgreeEventCollector(navHostController, 1))
  }
  // The handler gets the view model, the compliant flag and the constant 1.
  HandleLifecycleEvents(CompleteComplianceEventHandler(viewModel, compliant, 1))

  x6_2.a(
    topBar = SecondaryNavTopBar(title = stringResource(R.string.pci_compliance_learn_more_what_is_pci_heading),
    actionIcon = AppBarButtons.closeButton(false, onClick = remember(viewModel) { { viewModel.onClosePciLearnMore() } })),
    content = { _ -> LearnMoreBody() },
  )
}

@Composable
fun LearnMoreBody() {
  // Scroll is applied before padding, so the 24dp side padding sits inside the scrolling content.
  Column(
    modifier = Modifier
      .verticalScroll(rememberScrollState())
      .padding(horizontal = 24.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The spacing is 24dp at the top and bottom, 32dp before the heading and 16dp between the
    // paragraphs.
    DojoComponents.HeightSpacer(24.dp)
    o_2.i(
      text = stringResource(id = R.string.pci_compliance_learn_more_pci_dss_description),
      style = DojoTextStyle.REGULAR,
    )
    DojoComponents.HeightSpacer(32.dp)
    o_2.g(
      text = stringResource(id = R.string.pci_compliance_learn_more_easy_compliance_heading),
    )
    DojoComponents.HeightSpacer(16.dp)
    o_2.i(
      text = stringResource(id = R.string.pci_compliance_learn_more_p2pe_simplifies_pci_body),
      style = DojoTextStyle.REGULAR,
    )
    DojoComponents.HeightSpacer(16.dp)
    o_2.i(
      text = stringResource(id = R.string.pci_compliance_learn_more_p2pe_pci_body),
      style = DojoTextStyle.REGULAR,
    )
    DojoComponents.HeightSpacer(16.dp)
    o_2.i(
      text = stringResource(id = R.string.pci_compliance_learn_more_pci_simpler_body),
      style = DojoTextStyle.REGULAR,
    )
    DojoComponents.HeightSpacer(24.dp)
  }
}
