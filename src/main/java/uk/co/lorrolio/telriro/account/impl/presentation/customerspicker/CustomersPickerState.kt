/*
 * Holds the picker's loading flag, its rows, and an optional one-shot dismiss request.
 */
package uk.co.lorrolio.telriro.account.impl.presentation.customerspicker

import app.presets.OnceValue
import app.sheet.BottomSheetItem

internal data class CustomersPickerState(
    val isLoading: Boolean,
    val customers: List<BottomSheetItem>,
    val dismiss: OnceValue<Boolean>?,
)
