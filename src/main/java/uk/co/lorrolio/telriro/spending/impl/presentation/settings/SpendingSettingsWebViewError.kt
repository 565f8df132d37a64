/*
 * Logs a settings-screen web view error message at error level, with a fixed prefix.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.settings

import logging2.Logger2

internal fun SpendingSettingsViewModel.logWebViewError(errorMessage: String) {
    Logger2.error("Spending settings screen web view error: $errorMessage")
}
