/*
 * Holds one immutable snapshot of the screen, and the error is a OnceValue that the screen clears
 * after showing it.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

import app.presets.OnceValue
import app.jalsaren.JalsaRenEntity

data class TapDevicesDetailState(
    val isLoading: Boolean,
    val error: OnceValue<Throwable>?,
    val jalsaRenDetailList: List<JalsaRenDetailUiModel>,
    val jalsaRenEntity: JalsaRenEntity?,
    val canCloseDevice: Boolean
)
