/*
 * Startup entry point for the view model; it only calls loadSupportedEposList.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos

internal suspend fun CyteVioEposSelectionViewModel.initStartup() = run {
    loadSupportedEposList()
}
