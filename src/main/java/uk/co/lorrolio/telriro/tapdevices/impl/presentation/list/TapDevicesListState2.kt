/*
 * Immutable snapshot of the list screen: loading flag, one-time error, device rows and filter
 * count.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list

import app.presets.OnceValue

internal data class TapDevicesListState2(
    val isLoading: Boolean,
    val error: OnceValue<Throwable>?,
    val tapDevicesList: List<UiJalsaRenListItem>,
    val filterCount: String?,
) : TapDevicesListState()
