package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.domain.repository.Persister
import uk.co.lorrolio.telriro.explainer.impl.bottomsheet.presentation.ExplainerViewModel
import uk.co.lorrolio.telriro.explainer.impl.bottomsheet.presentation.screen.ExplainerBottomSheet
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.modal.CyteVioModalViewModel
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.modal.ExplainerSheetContent

/**
 * R8-merged app composables (upper-case J6_2; j6_2 would be another class). Role a is the pay-by-QR
 * explainer sheet's body (ExplainerSheetContent hands it the sheet's action; ComposableLambda kind 23
 * restarts it): the pay-by-QR product's title and description as the home list shows them, and one
 * call to action that runs that action. Role b is the sheet's host on Home (DamageListComposableRenderer
 * kind 20 restarts it): the one-time pay-by-QR explainer sheet, shown until it is dismissed.
 */
object J6_2 {

    @Composable
    @JvmStatic
    fun a(onClick: () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("pay_by_qr_explainer")) {
            Text(text = stringResource(R.string.home_list_pay_by_qr), style = MaterialTheme.typography.titleLarge)
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = stringResource(R.string.home_list_pay_by_qr_description), style = MaterialTheme.typography.bodyMedium)
            Spacer(modifier = Modifier.height(16.dp))
            Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.pay_by_qr_entry_point_next))
            }
        }
    }

    /**
     * The pay-by-QR explainer (key PAY_BY_QR_MODAL) in a one-time explainer sheet: shown while the explainer is still
     * to be shown (its flags on, not yet marked shown); its call to action opens the pay-by-QR onboarding through
     * [navControllerProvider]'s NavController, and either it or dismissing the sheet marks the explainer shown.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    @JvmName("b")
    internal fun b(navControllerProvider: () -> NavController, viewModel: CyteVioModalViewModel) {
        val explainerViewModel: ExplainerViewModel = hiltViewModel()
        val content = remember(viewModel, navControllerProvider) { ExplainerSheetContent(viewModel, navControllerProvider) }
        ExplainerBottomSheet(
            Persister.Key.PAY_BY_QR_MODAL,
            Modifier,
            {},
            {},
            MaterialTheme.colorScheme.surface,
            rememberModalBottomSheetState(skipPartiallyExpanded = true),
            explainerViewModel,
        ) { scope -> content(scope) }
    }
}
