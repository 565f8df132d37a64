/*
 * Offers three entry points to an outlined text field. b takes plain arguments plus a defaults
 * bitmask: it swaps each flagged argument for its default and passes the result to n8_2.a. a reads
 * the theme's current LocalTextStyle and forwards everything to c. c turns its nullable arguments
 * into library defaults and builds an OutlinedTextField over a TextFieldValue. The three share no
 * state and can be called in any order.
 */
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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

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
        // Bit i of defaults refers to the i-th parameter, counting value as 0 and onValueChange as
        // 1, so the checks start at 2 with modifier. For example, defaults = 8 (binary 1000) sets
        // only bit 3: placeholder becomes null and modifier keeps the caller's value.
        fun isSet(index: Int) = defaults and (1 shl index) != 0
        // When an argument's bit is set it falls back to its default: null for the optional slots,
        // false for the four flags, 0 for the paddings, and the library's Default or None objects
        // for the keyboard options, actions and visual transformation. maxLines becomes
        // Int.MAX_VALUE when its bit is set or when it is 0 or negative, so a maxLines of 0 means
        // no limit. The untyped onValueChange is wrapped so that each new text is handed to it as
        // a String.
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

    /**
     * The field over a [TextFieldValue], as the restart lambda app.textfield.TextFieldDecoration
     * calls it: [c] in the theme's text style.
     */
    @Composable
    @JvmStatic
    fun a(
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        modifier: Modifier = Modifier,
        label: String? = null,
        focusRequester: FocusRequester? = null,
        interactionSource: MutableInteractionSource? = null,
        enabled: Boolean = true,
        readOnly: Boolean = false,
        singleLine: Boolean = false,
        showLabel: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        placeholder: (@Composable RowScope.() -> Unit)? = null,
        leadingIcon: (@Composable RowScope.() -> Unit)? = null,
        startPadding: Float = 0f,
        endPadding: Float = 0f,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        visualTransformation: VisualTransformation = VisualTransformation.None,
    ) = c(
        value, onValueChange, modifier, label, focusRequester, interactionSource, enabled, readOnly, singleLine,
        showLabel, maxLines, placeholder, leadingIcon, startPadding, endPadding, LocalTextStyle.current,
        keyboardOptions, keyboardActions, visualTransformation,
    )

    /**
     * The outlined field over a [TextFieldValue] in [textStyle] (the restart lambda
     * app.textfield.AnimatedOtpContent): [label] above it while [showLabel], the [placeholder] and
     * [leadingIcon] slots, the icon padded by [startPadding] and [endPadding] dp; one line while
     * [singleLine], else at most [maxLines] (none when 0 or less).
     */
    @Composable
    @JvmStatic
    fun c(
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        modifier: Modifier?,
        label: String?,
        focusRequester: FocusRequester?,
        interactionSource: MutableInteractionSource?,
        enabled: Boolean,
        readOnly: Boolean,
        singleLine: Boolean,
        showLabel: Boolean,
        maxLines: Int,
        placeholder: (@Composable RowScope.() -> Unit)?,
        leadingIcon: (@Composable RowScope.() -> Unit)?,
        startPadding: Float,
        endPadding: Float,
        textStyle: TextStyle?,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        visualTransformation: VisualTransformation?,
    ) {
        // A null modifier is treated as the empty Modifier so that focusRequester can still be
        // chained onto it. The requester is attached only when one is given.
        val base = modifier ?: Modifier
        // The label appears only when it is non-null and showLabel is true. The placeholder and
        // leading-icon slots are wrapped in a Row to give their RowScope content a receiver, and
        // the icon's Row pads it by startPadding and endPadding in dp. maxLines resolves as
        // follows: singleLine gives 1; otherwise a value of 0 or less becomes Int.MAX_VALUE, so
        // singleLine false with maxLines -1 means no line limit. A null textStyle falls back to
        // the theme's current text style.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = if (focusRequester != null) base.focusRequester(focusRequester) else base,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle ?: LocalTextStyle.current,
            label = label?.takeIf { showLabel }?.let { { Text(it) } },
            placeholder = placeholder?.let { slot -> { Row { slot() } } },
            leadingIcon = leadingIcon?.let { icon ->
                { Row(Modifier.padding(start = startPadding.dp, end = endPadding.dp)) { icon() } }
            },
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            singleLine = singleLine,
            maxLines = if (singleLine) 1 else if (maxLines <= 0) Int.MAX_VALUE else maxLines,
            interactionSource = interactionSource,
        )
    }
}
