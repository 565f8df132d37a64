/*
 * Stores a failed PDF lookup as a one-time error in the UI state and leaves the other fields
 * unchanged.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import app.presets.OnceValue

internal fun PciHomeViewModel.handleGetPciUrlError(error: Throwable) {
    mutableUiState.value = uiState.value.copy(error = OnceValue(error))
}
