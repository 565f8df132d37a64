package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import uk.co.lorrolio.telriro.R

/**
 * App composables under this R8-merged name. Role a is the exit confirmation dialog of the card
 * machine return and replacement flows; other roles may be added by their callers' owners.
 */
object M7_2 {

    /**
     * Asks before leaving: [text] is the question, [confirmText] the leaving action ([onConfirm]);
     * cancel runs [onCancel], tapping outside or back runs [onDismiss].
     */
    @Composable
    @JvmStatic
    fun a(
        text: String,
        confirmText: String,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            text = { Text(text) },
            confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
            dismissButton = {
                TextButton(onClick = onCancel) { Text(stringResource(R.string.global_button_cancel)) }
            },
        )
    }
}
