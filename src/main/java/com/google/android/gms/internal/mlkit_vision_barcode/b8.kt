package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

/**
 * App text fields under this merged name. Role a (named form) is a single outlined text field;
 * other forms (the compiled one of app.textfield.CheckboxContent) belong to their callers' owners.
 */
object b8 {

    /** An outlined text field showing [value] under [label], in the error style while [isError]. */
    @Composable
    @JvmStatic
    @JvmName("textField")
    fun a(
        value: String,
        modifier: Modifier = Modifier,
        label: AnnotatedString? = null,
        isError: Boolean = false,
        onValueChange: (String) -> Unit,
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            label = label?.let { { Text(it) } },
            isError = isError,
        )
    }
}
