/*
 * Reacts to the bottom sheet being dismissed by calling hideBottomSheet.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.settings

internal fun SpendingSettingsViewModel.onBottomSheetDismissed() {
    hideBottomSheet()
}
