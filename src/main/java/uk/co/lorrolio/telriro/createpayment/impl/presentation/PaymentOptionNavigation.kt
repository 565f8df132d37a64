/*
 * Click action for one payment option on the loaded sheet, chosen by kind: 0 is virtual terminal,
 * 1 is pay by bank, and any other value is payment link. Each branch records an analytics event.
 * It then takes the value O0_2.a returns for the selected location's id, sets that option's flag
 * on it and builds it. Finally it navigates there and calls resetFlag on the sheet's dismiss flag.
 * Being a () -> Unit, an instance can be passed wherever a plain click callback is expected.
 */
package uk.co.lorrolio.telriro.createpayment.impl.presentation

import com.google.android.gms.internal.mlkit_vision_barcode.O0_2
import com.ui.dojo.components.resetFlag
import sheet.SheetActions
import app.analytics.takepayment.TakePaymentPayByBank
import app.analytics.takepayment.TakePaymentPaymentLink
import app.analytics.takepayment.TakePaymentVirtualTerminal
import uk.co.lorrolio.telriro.core.extensions.navigateToDeepLink

class PaymentOptionNavigation(
    private val sheetActions: SheetActions,
    private val loadedState: LoadedState,
    private val kind: Int
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                val locationId = loadedState.selectedLocation.entity.locationId
                // The event is sent only when sheetActions.viewModel and its trackingCategory are
                // both set, which CreatePaymentSheetContent does in its first-composition effect.
                // Otherwise tracking is skipped and navigation still happens.
                sheetActions.viewModel?.let { vm ->
                    vm.trackingCategory?.let { tc ->
                        vm.analyticsTracker.trackEvent(TakePaymentVirtualTerminal(tc))
                    }
                }
                // navController is a function, called here so the controller is fetched at click
                // time.
                val navController = sheetActions.navController.invoke()
                val deepLink = O0_2.a(locationId)
                deepLink.putParameter(true, "navigateToCreateVirtualTerminalPayment")
                navController.navigateToDeepLink(deepLink.build())
                sheetActions.dismissFlag.resetFlag()
            }
            1 -> {
                val locationId = loadedState.selectedLocation.entity.locationId
                sheetActions.viewModel?.let { vm ->
                    vm.trackingCategory?.let { tc ->
                        vm.analyticsTracker.trackEvent(TakePaymentPayByBank(tc))
                    }
                }
                val navController = sheetActions.navController.invoke()
                val deepLink = O0_2.a(locationId)
                deepLink.putParameter(true, "navigateToCreatePayByBank")
                navController.navigateToDeepLink(deepLink.build())
                sheetActions.dismissFlag.resetFlag()
            }
            else -> {
                val locationId = loadedState.selectedLocation.entity.locationId
                sheetActions.viewModel?.let { vm ->
                    vm.trackingCategory?.let { tc ->
                        vm.analyticsTracker.trackEvent(TakePaymentPaymentLink(tc))
                    }
                }
                val navController = sheetActions.navController.invoke()
                val deepLink = O0_2.a(locationId)
                deepLink.putParameter(true, "navigateToCreatePaymentLink")
                navController.navigateToDeepLink(deepLink.build())
                sheetActions.dismissFlag.resetFlag()
            }
        }
    }
}
