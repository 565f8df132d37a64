/*
 * Rebuilds the device list on every config emission from two appConfig flags and the interactor's
 * result, then replaces the view model's state.
 */
package uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices

import kotlinx.coroutines.flow.FlowCollector
import uk.co.lorrolio.telriro.appconfig.api.AppConfigEntity
import uk.co.lorrolio.telriro.coreentity.extensions.getOrDefault

internal class PaymentDevicesCollector(
    private val viewModel: PaymentDevicesViewModel
) : FlowCollector<AppConfigEntity> {
    /**
     * The emitted config is not read. It only triggers a rebuild from appConfig.
     */
    override suspend fun emit(value: AppConfigEntity) {
        buildDevices()
    }

    private suspend fun buildDevices() {
        val priveDex = viewModel.appConfig.canViewPriveDex()
        val tapToPay = viewModel.appConfig.canViewTapDevices()
        // Only a result equal to true shows card machines.
        val hasAnyDorvoNex = viewModel.priveDexInteractor().getOrDefault(false) == true
        val items = buildList {
            if (priveDex && hasAnyDorvoNex) add(DevicesItem.CARD_MACHINES)
            if (tapToPay) add(DevicesItem.TAP_TO_PAY_DEVICES)
        }
        // Replaces the whole state, which resets isLoading and error; with only tapToPay true,
        // items is [TAP_TO_PAY_DEVICES].
        viewModel.state = PaymentDevicesState(items = items)
    }
}
