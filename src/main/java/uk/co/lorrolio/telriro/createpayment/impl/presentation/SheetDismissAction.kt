/*
 * Action for the sheet, chosen by kind. With 0 it calls resetFlag on the dismiss flag and records
 * a close event. Any other value sets locationSwitchState to true and records a switch-location
 * event.
 */
package uk.co.lorrolio.telriro.createpayment.impl.presentation

import com.ui.dojo.components.resetFlag
import sheet.SheetActions
import app.analytics.takepayment.TakePaymentSheetClose
import app.analytics.takepayment.TakePaymentSwitchLocation

class SheetDismissAction(
    private val sheetActions: SheetActions,
    private val kind: Int
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                sheetActions.dismissFlag.resetFlag()
                // As in the navigation actions, the event is sent only when the view model and its
                // tracking category were set by CreatePaymentSheetContent.
                sheetActions.viewModel?.let { vm ->
                    vm.trackingCategory?.let { tc ->
                        vm.analyticsTracker.trackEvent(TakePaymentSheetClose(tc))
                    }
                }
            }
            else -> {
                sheetActions.locationSwitchState.value = true
                sheetActions.viewModel?.let { vm ->
                    vm.trackingCategory?.let { tc ->
                        vm.analyticsTracker.trackEvent(TakePaymentSwitchLocation(tc))
                    }
                }
            }
        }
    }
}
