/*
 * Shows the DCC details for one entity. DccDetailsScreen gets a Hilt view model built from that
 * entity and collects its details as lifecycle-aware state. It then hands them to
 * DccDetailsContent, which only draws what it is given inside a scaffold with a titled top bar and
 * a back icon.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.dcc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBar
import app.model2.DccDetailsData
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.domain.entity.transactions.DccEntity

@Composable
internal fun DccDetailsScreen(
  dccEntity: DccEntity,
  onBackPressed: () -> Unit
) {
  // The creation callback runs only when no view model exists yet in this scope, so the first
  // entity passed in is the one kept.
  val viewModel = hiltViewModel<DccDetailsViewModel, DccDetailsViewModelFactory>(
    creationCallback = { factory -> factory.create(dccEntity) }
  )
  val dcc by viewModel.detailsFlow.collectAsStateWithLifecycle()
  DccDetailsContent(
    uiData = dcc,
    onBackPressed = onBackPressed
  )
}

@Composable
internal fun DccDetailsContent(
  uiData: DccDetailsData,
  onBackPressed: () -> Unit
) {
  x6_2.a(
    topBar = SecondaryNavTopBar(
      title = g5_2.h(R.string.transactions_dcc_details_title),
      navigationIcon = AppBarIcon(2131165400, false, onBackPressed, "appbar_back_button", "")
    )
  ) { innerPadding ->
    DccDetailsBody(uiData = uiData, innerPadding = innerPadding)
  }
}
