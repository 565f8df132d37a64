/*
 * Renders the take-a-payment sheet. On first composition it hands the tracking category to the
 * view model, records a screen view, starts loading on a background coroutine and stores the view
 * model in sheetActions. It then shows a title and reacts to each state the view model publishes.
 */
package uk.co.lorrolio.telriro.createpayment.impl.presentation

import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_barcode.z6_2
import com.ui.dojo.components.resetFlag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sheet.SheetActions
import app.analytics.takepayment.TakePaymentScreen
import typography.titleTextStyle
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingCategory

@Composable
internal fun CreatePaymentSheetContent(
    viewModel: CreatePaymentSheetViewModel,
    category: TrackingCategory?,
    selectedLocation: String,
    sheetActions: SheetActions,
    dismissState: MutableState<Boolean>,
    progressState: MutableState<Boolean>
) {
    // Keyed on Unit, so this block runs once while the composable stays in composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        // The action classes read trackingCategory through sheetActions.viewModel to tag their
        // events, and a null category makes them skip tracking.
        viewModel.trackingCategory = category
        if (category != null) {
            viewModel.analyticsTracker.trackScreen(TakePaymentScreen(category))
        }
        // Launched in viewModelScope on Dispatchers.IO, so the load is not cancelled with this
        // effect when the sheet leaves composition.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.setupWork(selectedLocation)
        }
        sheetActions.viewModel = viewModel
    }
    Column(modifier = Modifier.fillMaxWidth().heightIn(min = 100.dp)) {
        Text(
            text = stringResource(R.string.payments_take_a_payment_title),
            modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp),
            style = titleTextStyle(MaterialTheme.typography.titleLarge)
        )
        // collectAsState recomposes this block on every new value of uiStateFlow.
        when (val state = viewModel.uiStateFlow.collectAsState().value) {
            ErrorState -> dismissState.resetFlag()
            is LoadedState -> z6_2.d(state, progressState, sheetActions)
            LoadingState -> z6_2.e()
        }
    }
}
