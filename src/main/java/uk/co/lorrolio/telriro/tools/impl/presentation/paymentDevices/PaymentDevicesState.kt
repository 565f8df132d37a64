/*
 * Screen state: visible device items, a loading flag and a one-time error.
 */
package uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices

import app.presets.OnceValue

data class PaymentDevicesState(
    val items: List<DevicesItem>? = emptyList(),
    val isLoading: Boolean = false,
    val error: OnceValue<Throwable>? = null
)
