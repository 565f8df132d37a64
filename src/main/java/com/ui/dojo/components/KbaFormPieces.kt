package com.ui.dojo.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2

/** A small label line (a question's number above its card). */
@Composable
fun LabelText(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, style = MaterialTheme.typography.labelLarge)
}

/** A page heading in the headline style. */
@Composable
fun Header(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, style = MaterialTheme.typography.headlineSmall)
}

/**
 * A full-width outlined text input: [label] above, the error style while [isError] with [errorText]
 * under the field, not editable unless [enabled]; each edit goes to [onValueChange].
 */
@Composable
fun TextInput(
    value: String,
    onValueChange: (String) -> Unit,
    label: AnnotatedString? = null,
    errorText: AnnotatedString? = null,
    isError: Boolean = false,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = label?.let { { Text(it) } },
            isError = isError,
            enabled = enabled,
            singleLine = true,
        )
        if (isError && errorText != null) {
            Text(text = errorText, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The theme's outline colour (card borders). */
@Composable
fun outlineColor(): Color = MaterialTheme.colorScheme.outline

/**
 * A screen under [topBar] with the loading scrim while [isLoading]; a non-null [error] is shown once
 * as the scaffold's message, after which [onErrorDismiss] runs so the screen can drop it.
 */
@Composable
fun ScreenScaffold(
    topBar: ComponentCallback,
    isLoading: Boolean,
    error: Throwable?,
    onErrorDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    if (error != null) {
        LaunchedEffect(error) { onErrorDismiss() }
    }
    x6_2.a(topBar = topBar, isLoading = isLoading, error = error) { content() }
}
