package uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices

internal class PaymentDevicesScreenOnBackClick constructor(
    private val viewModel: PaymentDevicesViewModel
) : () -> Unit {

    /**
     * Only signals the view model. The fragment's lock observer does the navigation.
     */
    override fun invoke() {
        viewModel.lock.setValue(LanbeNiaArgs)
    }
}

/** The back click under the name the screen builds it by. */
internal typealias PaymentDevicesScreenOnClick = PaymentDevicesScreenOnBackClick
