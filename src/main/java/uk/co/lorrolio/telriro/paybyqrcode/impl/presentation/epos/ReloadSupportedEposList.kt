/*
 * Retry path that reloads the EPOS list through the same loadSupportedEposList call as startup.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos

internal suspend fun CyteVioEposSelectionViewModel.retrySupportedEposList() = run {
    loadSupportedEposList()
}
