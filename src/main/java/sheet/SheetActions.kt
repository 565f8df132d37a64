package sheet

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import uk.co.lorrolio.telriro.createpayment.impl.presentation.CreatePaymentSheetViewModel

/**
 * What the take-a-payment sheet's actions act on: the host's [navController], the [dismissFlag]
 * that keeps the sheet open while true, the [locationSwitchState] that opens the location picker
 * while true, and the sheet's view model once its content has started (null before: the actions
 * then track nothing).
 */
class SheetActions(
    val navController: () -> NavController,
    val dismissFlag: MutableState<Boolean>,
    val locationSwitchState: MutableState<Boolean>,
) {
    internal var viewModel: CreatePaymentSheetViewModel? = null
}
