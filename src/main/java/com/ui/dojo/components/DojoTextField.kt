package com.ui.dojo.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

/**
 * A full-width outlined text field: [label] above, [placeholder] while empty, the error style
 * while [isError]; each edit goes to [onValueChange].
 */
@Composable
fun DojoTextField(
    value: String,
    onValueChange: (String?) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    label: AnnotatedString? = null,
    isError: Boolean = false,
) {
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = modifier.fillMaxWidth(),
        placeholder = placeholder?.let { { Text(it) } },
        label = label?.let { { Text(it) } },
        isError = isError,
        singleLine = true,
    )
}
