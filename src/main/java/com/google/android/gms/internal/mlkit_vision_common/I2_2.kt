package com.google.android.gms.internal.mlkit_vision_common

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * App composables under this merged name. Role b is the date picker dialog the statement dates
 * are picked in.
 */
object I2_2 {

    /**
     * The dialog: [state]'s picker under [title] (the mode toggle when [showModeToggle]), a confirm
     * button ([confirmText], [onConfirm]) and a dismiss button ([dismissText]); the dismiss button
     * and a tap outside call [onDismissRequest].
     */
    @Composable
    @JvmStatic
    fun b(
        confirmText: String,
        modifier: Modifier?,
        dismissText: String,
        title: @Composable () -> Unit,
        showModeToggle: Boolean,
        state: DatePickerState,
        onDismissRequest: () -> Unit,
        onConfirm: () -> Unit,
    ) {
        DatePickerDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
            modifier = modifier ?: Modifier,
            dismissButton = { TextButton(onClick = onDismissRequest) { Text(dismissText) } },
        ) {
            DatePicker(state = state, title = title, showModeToggle = showModeToggle)
        }
    }
}
