package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * The app's outlined text field: a String value, a placeholder, a label and supporting text, and
 * icons drawn in a row. [a] with a composer is the form compiled callers use (bit i of defaults set
 * means the i-th argument takes its default); the named form is for composable callers.
 */
object n8_2 {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, placeholder: String?, label: Any?,
        supportingText: Any?, focusRequester: FocusRequester?, interactionSource: MutableInteractionSource?,
        isError: Boolean, hasError: Boolean, readOnly: Boolean, singleLine: Boolean, maxLines: Int,
        leadingIcon: Function3<*, *, *, *>?, trailingIcon: Function3<*, *, *, *>?, startPadding: Float, endPadding: Float,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, visualTransformation: VisualTransformation?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun isSet(index: Int) = defaults and (1 shl index) != 0
        val content: @Composable () -> Unit = {
            textField(
                value = value,
                onValueChange = { (onValueChange as Function1<String, Any?>)(it) },
                modifier = (if (isSet(2)) null else modifier) ?: Modifier,
                placeholder = if (isSet(3)) null else placeholder,
                label = if (isSet(4)) null else label,
                supportingText = if (isSet(5)) null else supportingText,
                focusRequester = if (isSet(6)) null else focusRequester,
                interactionSource = if (isSet(7)) null else interactionSource,
                isError = !isSet(8) && isError,
                hasError = !isSet(9) && hasError,
                readOnly = !isSet(10) && readOnly,
                singleLine = !isSet(11) && singleLine,
                maxLines = if (isSet(12) || maxLines <= 0) Int.MAX_VALUE else maxLines,
                leadingIcon = if (isSet(13)) null else leadingIcon as (@Composable RowScope.() -> Unit)?,
                trailingIcon = if (isSet(14)) null else trailingIcon as (@Composable RowScope.() -> Unit)?,
                startPadding = if (isSet(15)) 0f else startPadding,
                endPadding = if (isSet(16)) 0f else endPadding,
                keyboardOptions = (if (isSet(17)) null else keyboardOptions) ?: KeyboardOptions.Default,
                keyboardActions = (if (isSet(18)) null else keyboardActions) ?: KeyboardActions.Default,
                visualTransformation = (if (isSet(19)) null else visualTransformation) ?: VisualTransformation.None,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The same field for composable callers; [label] and [supportingText] take a String or an AnnotatedString. */
    @Composable
    @JvmStatic
    @JvmName("textField")
    fun a(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        placeholder: String? = null,
        label: Any? = null,
        supportingText: Any? = null,
        focusRequester: FocusRequester? = null,
        interactionSource: MutableInteractionSource? = null,
        isError: Boolean = false,
        hasError: Boolean = false,
        readOnly: Boolean = false,
        singleLine: Boolean = false,
        maxLines: Int = Int.MAX_VALUE,
        leadingIcon: (@Composable RowScope.() -> Unit)? = null,
        trailingIcon: (@Composable RowScope.() -> Unit)? = null,
        startPadding: Float = 0f,
        endPadding: Float = 0f,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        visualTransformation: VisualTransformation = VisualTransformation.None,
    ) = textField(
        value, onValueChange, modifier, placeholder, label, supportingText, focusRequester, interactionSource,
        isError, hasError, readOnly, singleLine, maxLines, leadingIcon, trailingIcon, startPadding, endPadding,
        keyboardOptions, keyboardActions, visualTransformation,
    )

    @Composable
    private fun textField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier,
        placeholder: String?,
        label: Any?,
        supportingText: Any?,
        focusRequester: FocusRequester?,
        interactionSource: MutableInteractionSource?,
        isError: Boolean,
        hasError: Boolean,
        readOnly: Boolean,
        singleLine: Boolean,
        maxLines: Int,
        leadingIcon: (@Composable RowScope.() -> Unit)?,
        trailingIcon: (@Composable RowScope.() -> Unit)?,
        startPadding: Float,
        endPadding: Float,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        visualTransformation: VisualTransformation,
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = if (focusRequester != null) modifier.focusRequester(focusRequester) else modifier,
            readOnly = readOnly,
            label = textSlot(label),
            placeholder = textSlot(placeholder),
            leadingIcon = leadingIcon?.let { icon -> { Row(Modifier.padding(start = startPadding.dp)) { icon() } } },
            trailingIcon = trailingIcon?.let { icon -> { Row(Modifier.padding(end = endPadding.dp)) { icon() } } },
            supportingText = textSlot(supportingText),
            isError = isError || hasError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = if (singleLine) 1 else maxLines,
            interactionSource = interactionSource,
        )
    }

    private fun textSlot(text: Any?): (@Composable () -> Unit)? = when (text) {
        is AnnotatedString -> { { Text(text) } }
        is CharSequence -> { { Text(text.toString()) } }
        else -> null
    }
}
