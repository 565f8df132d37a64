package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue
import uk.co.lorrolio.telriro.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.ButtonComponents

/** App composables R8 placed here: a = an empty list's message with one button, d = an error dialog. */
object j7_2 {
    @Composable
    @JvmStatic
    fun a(messageRes: Int, buttonRes: Int, onButtonClick: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(messageRes),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
            ButtonComponents.FilledButton(
                text = stringResource(buttonRes),
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                onClick = onButtonClick,
            )
        }
    }

    /** The error dialog for [error] (nothing while it is null); its button and dismissing it run [onDismiss]. */
    @Composable
    @JvmStatic
    @JvmName("errorDialog")
    fun d(error: Throwable?, onDismiss: () -> Unit) {
        if (error != null) {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.global_button_ok)) } },
                text = { Text(stringResource(R.string.global_error_generic)) },
            )
        }
    }

    /** The form of [d] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    @JvmName("d")
    @Suppress("UNCHECKED_CAST")
    fun d(error: Throwable?, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        composeCompiledValue(composer) { d(error, onDismiss as () -> Unit) }
}
