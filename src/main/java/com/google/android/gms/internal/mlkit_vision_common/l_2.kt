package com.google.android.gms.internal.mlkit_vision_common

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * App composable under this merged name: the outlined text field of the transfer reference edit
 * form, in the order its caller passes the arguments. [label] and [supportingText] take a String
 * or an AnnotatedString; the supporting text is drawn in the error style while [isError];
 * [containerColor] is a packed Color (0 is transparent). The restart lambda
 * app.textfield.TextFieldContent2 holds another order (label first, text styles): the second [a].
 */
object l_2 {

    @Composable
    @JvmStatic
    fun a(
        enabled: Boolean,
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier?,
        placeholder: String?,
        label: Any?,
        supportingText: Any?,
        focusRequester: FocusRequester?,
        isError: Boolean,
        readOnly: Boolean,
        containerColor: Long,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
    ) = field(
        enabled, value, onValueChange, modifier, placeholder, label, supportingText, focusRequester,
        isError, readOnly, containerColor, keyboardOptions, keyboardActions, null, null,
    )

    /**
     * The same field as TextFieldContent2 restarts it: [label] first, the value drawn in
     * [textStyle] and the placeholder in [placeholderStyle] (the theme's when null).
     */
    @Composable
    @JvmStatic
    fun a(
        label: String?,
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier?,
        placeholder: String?,
        textStyle: TextStyle?,
        placeholderStyle: TextStyle?,
        focusRequester: FocusRequester?,
        enabled: Boolean,
        readOnly: Boolean,
        containerColor: Long,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
    ) = field(
        enabled, value, onValueChange, modifier, placeholder, label, null, focusRequester,
        false, readOnly, containerColor, keyboardOptions, keyboardActions, textStyle, placeholderStyle,
    )

    @Composable
    private fun field(
        enabled: Boolean,
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier?,
        placeholder: String?,
        label: Any?,
        supportingText: Any?,
        focusRequester: FocusRequester?,
        isError: Boolean,
        readOnly: Boolean,
        containerColor: Long,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        textStyle: TextStyle?,
        placeholderStyle: TextStyle?,
    ) {
        val container = Color(containerColor.toULong())
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = (modifier ?: Modifier).let { if (focusRequester != null) it.focusRequester(focusRequester) else it },
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle ?: LocalTextStyle.current,
            label = textSlot(label),
            placeholder = placeholder?.let { { Text(it, style = placeholderStyle ?: LocalTextStyle.current) } },
            supportingText = textSlot(supportingText),
            isError = isError,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = container,
                unfocusedContainerColor = container,
                disabledContainerColor = container,
                errorContainerColor = container,
            ),
        )
    }

    private fun textSlot(text: Any?): (@Composable () -> Unit)? = when (text) {
        is AnnotatedString -> { { Text(text) } }
        is CharSequence -> { { Text(text.toString()) } }
        else -> null
    }
}
