package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.composeCompiled
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.VisualTransformation

/** The app's text fields in the form compiled callers use; each draws n8_2's outlined field. */
object a8_2 {

    /**
     * The field without label or supporting text: a placeholder, a leading and a trailing icon slot
     * (bit i of [defaults] set means the i-th argument takes its default).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, placeholder: String?,
        focusRequester: FocusRequester?, interactionSource: MutableInteractionSource?, isError: Boolean,
        hasError: Boolean, readOnly: Boolean, singleLine: Boolean, maxLines: Int,
        leadingIcon: Function3<*, *, *, *>?, trailingIcon: Function3<*, *, *, *>?, startPadding: Float,
        endPadding: Float, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        visualTransformation: VisualTransformation?, composer: Composer, changed: Int, defaults: Int,
    ) = composeCompiled(composer) {
        fun isSet(index: Int) = defaults and (1 shl index) != 0
        n8_2.a(
            value = value,
            onValueChange = { (onValueChange as Function1<String, Any?>)(it) },
            modifier = (if (isSet(2)) null else modifier) ?: Modifier,
            placeholder = if (isSet(3)) null else placeholder,
            focusRequester = if (isSet(4)) null else focusRequester,
            interactionSource = if (isSet(5)) null else interactionSource,
            isError = !isSet(6) && isError,
            hasError = !isSet(7) && hasError,
            readOnly = !isSet(8) && readOnly,
            singleLine = !isSet(9) && singleLine,
            maxLines = if (isSet(10) || maxLines <= 0) Int.MAX_VALUE else maxLines,
            leadingIcon = if (isSet(11)) null else leadingIcon as (@Composable RowScope.() -> Unit)?,
            trailingIcon = if (isSet(12)) null else trailingIcon as (@Composable RowScope.() -> Unit)?,
            startPadding = if (isSet(13)) 0f else startPadding,
            endPadding = if (isSet(14)) 0f else endPadding,
            keyboardOptions = (if (isSet(15)) null else keyboardOptions) ?: KeyboardOptions.Default,
            keyboardActions = (if (isSet(16)) null else keyboardActions) ?: KeyboardActions.Default,
            visualTransformation = (if (isSet(17)) null else visualTransformation) ?: VisualTransformation.None,
        )
    }
}
