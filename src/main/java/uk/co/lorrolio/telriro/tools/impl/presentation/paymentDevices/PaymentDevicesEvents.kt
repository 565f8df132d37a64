package uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices

/** The back event the screen posts to PaymentDevicesViewModel.lock; the fragment pops the screen on it. */
internal object LanbeNiaArgs
