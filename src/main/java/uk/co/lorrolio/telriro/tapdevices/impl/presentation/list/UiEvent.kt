package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list

/** The one-off events of the tap devices list, handled by the fragment's observer. */
sealed class UiEvent

/** Leave the list. */
object NavigateBack : UiEvent()

/** Open the tap device filter. */
object OpenFilter : UiEvent()

/** Open the details of the device of [item]. */
internal data class OpenDeviceDetails(val item: UiJalsaRenListItem) : UiEvent()
