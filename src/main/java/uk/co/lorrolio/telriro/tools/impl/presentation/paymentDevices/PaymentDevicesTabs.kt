package uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices

/** The tap-to-pay devices tab was chosen (posted to PaymentDevicesViewModel.lock). */
object TapDevicesTab

/** The card machines tab was chosen (posted to PaymentDevicesViewModel.lock). */
object PriveDexTab
