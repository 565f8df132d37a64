package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.DojoComponents
import sheet.SheetActions
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.createpayment.impl.presentation.CreatePaymentSheetContent
import uk.co.lorrolio.telriro.createpayment.impl.presentation.CreatePaymentSheetViewModel
import uk.co.lorrolio.telriro.createpayment.impl.presentation.ErrorState
import uk.co.lorrolio.telriro.createpayment.impl.presentation.LoadingState
import uk.co.lorrolio.telriro.createpayment.impl.presentation.LoadedState
import uk.co.lorrolio.telriro.createpayment.impl.presentation.PaymentOptionNavigation
import uk.co.lorrolio.telriro.createpayment.impl.presentation.SheetDismissAction
import uk.co.lorrolio.telriro.locationselector.presentation.model.SelectionType
import uk.co.lorrolio.telriro.locationselector.presentation.screen.BottomSheetLocationsScreen

/** Merged app composables; roles d and e are the take-a-payment sheet's bodies. */
object z6_2 {

    /**
     * The take-a-payment sheet for [selectedLocation]: kept open while [dismissState] is true,
     * navigating through the host's controller ([navController]), tracking under [category];
     * [viewModel] is the sheet's CreatePaymentSheetViewModel.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun c(
        dismissState: MutableState<Boolean>,
        navController: () -> Any?,
        category: TrackingCategory?,
        selectedLocation: String,
        viewModel: ViewModel,
    ) {
        val progressState = remember { mutableStateOf(false) }
        val locationSwitchState = remember { mutableStateOf(false) }
        val sheetActions = remember(dismissState, navController) {
            SheetActions({ navController() as NavController }, dismissState, locationSwitchState)
        }
        // Each opening loads the options anew: an earlier opening's failure (the error state, which closes the sheet)
        // does not close this one before its own setup has run.
        remember(viewModel) { (viewModel as CreatePaymentSheetViewModel).uiState.compareAndSet(ErrorState, LoadingState) }
        CreatePaymentSheetContent(
            viewModel as CreatePaymentSheetViewModel,
            category,
            selectedLocation,
            sheetActions,
            dismissState,
            progressState,
        )
        // The location row raises [locationSwitchState]: the account's locations are offered in a sheet of their own,
        // and the one picked there (with Done) is the one the sheet's options are loaded for.
        if (locationSwitchState.value) {
            val locationSheetState = rememberModalBottomSheetState()
            ModalBottomSheet(onDismissRequest = { locationSwitchState.value = false }, sheetState = locationSheetState) {
                BottomSheetLocationsScreen(
                    title = stringResource(R.string.payments_take_a_payment_title),
                    sheetState = locationSheetState,
                    locations = (viewModel.uiStateFlow.value as? LoadedState)?.selectedLocation?.id?.let { listOf(it) },
                    trackingDetails = null,
                    onLocationSelected = { picked ->
                        locationSwitchState.value = false
                        picked.firstOrNull()?.let { location -> viewModel.onLocationPicked(location.id) }
                    },
                    selectionType = SelectionType.SINGLE,
                )
            }
        }
    }

    /**
     * The sheet's options for [state]'s location: the location row (tapping it opens the location
     * picker), then one row per payment kind the location allows: payment link, virtual terminal,
     * pay by bank; each opens its create screen and closes the sheet. While [progressState] is
     * true a progress indicator shows instead of the options.
     */
    @Composable
    @JvmStatic
    fun d(state: LoadedState, progressState: MutableState<Boolean>, sheetActions: SheetActions) {
        if (progressState.value) {
            e()
            return
        }
        Column(modifier = Modifier.fillMaxWidth()) {
            DojoComponents.ListItem(
                modifier = Modifier.testTag("take_payment_location"),
                text = state.selectedLocation.title,
                subtitle = state.selectedLocation.subtitle,
                onClick = SheetDismissAction(sheetActions, 1),
            )
            if (state.canCreatePaymentLink) {
                DojoComponents.ListItem(
                    modifier = Modifier.testTag("take_payment_payment_link"),
                    text = stringResource(R.string.payments_take_a_payment_payment_link),
                    onClick = PaymentOptionNavigation(sheetActions, state, 2),
                )
            }
            if (state.canCreateVirtualTerminal) {
                DojoComponents.ListItem(
                    modifier = Modifier.testTag("take_payment_virtual_terminal"),
                    text = stringResource(R.string.payments_take_a_payment_virtual_terminal),
                    onClick = PaymentOptionNavigation(sheetActions, state, 0),
                )
            }
            if (state.canPayByBank) {
                DojoComponents.ListItem(
                    modifier = Modifier.testTag("take_payment_pay_by_bank"),
                    text = stringResource(R.string.home_list_pay_by_bank),
                    onClick = PaymentOptionNavigation(sheetActions, state, 1),
                )
            }
        }
    }

    /** A centred progress indicator in place of a sheet's or screen's content while it loads. */
    @Composable
    @JvmStatic
    fun e() {
        Box(
            modifier = Modifier.fillMaxWidth().heightIn(min = 100.dp).padding(16.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(modifier = Modifier.testTag("loading_indicator"))
        }
    }
}
