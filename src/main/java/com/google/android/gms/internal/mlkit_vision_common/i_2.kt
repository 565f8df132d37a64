package com.google.android.gms.internal.mlkit_vision_common

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * App helpers under this merged name. Role c checks a whole-number entry; role a is the app's
 * input field: an outlined text field with an optional heading above it and an error text under
 * it, its input capped at a number of characters.
 */
object i_2 {

    /**
     * True when [text] is a whole number from [min] to [max] (both inclusive) and at most
     * [maxLength] characters long, e.g. "12" with 0..99 and 2.
     */
    @JvmStatic
    fun c(text: String, min: Int, max: Int, maxLength: Int): Boolean {
        val number = text.toIntOrNull() ?: return false
        return text.length <= maxLength && number in min..max
    }

    /**
     * The input field in the form compiled callers use (the direct debit steps, the restart
     * lambda app.textfield.TextFieldCommonContent): bit i of [defaults] set means the i-th
     * argument takes its default. [supportingText] (shown under the field, e.g. the error) and
     * [heading] (above it) take a String or an AnnotatedString; [maxChars] caps the input
     * (longer edits are dropped); [imeAction] is an ImeAction value (6 next, 7 done); the error
     * text shows only while [isError].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier?, value: String, label: Any?, supportingText: Any?, heading: Any?,
        enabled: Boolean, readOnly: Boolean, minLines: Int, maxLines: Int, maxChars: Int,
        onValueChange: Function1<*, *>, focusRequester: FocusRequester?, interactionSource: MutableInteractionSource?,
        leadingIcon: Function3<*, *, *, *>?, trailingIcon: Function3<*, *, *, *>?, startPadding: Float, endPadding: Float,
        keyboardActions: KeyboardActions?, visualTransformation: VisualTransformation?, imeAction: Int,
        isError: Boolean, singleLine: Boolean,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) {
        fun isSet(index: Int) = defaults and (1 shl index) != 0
        val content: @Composable () -> Unit = {
            field(
                modifier = (if (isSet(0)) null else modifier) ?: Modifier,
                value = value,
                label = if (isSet(2)) null else label,
                supportingText = if (isSet(3)) null else supportingText,
                heading = if (isSet(4)) null else heading,
                textStyle = null,
                enabled = isSet(5) || enabled,
                readOnly = !isSet(6) && readOnly,
                minLines = if (isSet(7) || minLines <= 0) 1 else minLines,
                maxLines = if (isSet(8) || maxLines <= 0) Int.MAX_VALUE else maxLines,
                maxChars = if (isSet(9) || maxChars <= 0) Int.MAX_VALUE else maxChars,
                onValueChange = { (onValueChange as Function1<String, Any?>)(it) },
                focusRequester = if (isSet(11)) null else focusRequester,
                interactionSource = if (isSet(12)) null else interactionSource,
                leadingIcon = if (isSet(13)) null else leadingIcon as (@Composable RowScope.() -> Unit)?,
                trailingIcon = if (isSet(14)) null else trailingIcon as (@Composable RowScope.() -> Unit)?,
                startPadding = if (isSet(15)) 0f else startPadding,
                endPadding = if (isSet(16)) 0f else endPadding,
                keyboardType = KeyboardType.Text,
                keyboardActions = (if (isSet(17)) null else keyboardActions) ?: KeyboardActions.Default,
                visualTransformation = (if (isSet(18)) null else visualTransformation) ?: VisualTransformation.None,
                imeAction = if (isSet(19)) ImeAction.Default else imeActionOf(imeAction),
                isError = !isSet(20) && isError,
                singleLine = !isSet(21) && singleLine,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The same field for composable callers (app.inputfield.InputField): [placeholder] shows while empty. */
    @Composable
    @JvmStatic
    @JvmName("inputField")
    fun a(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        textStyle: TextStyle? = null,
        placeholder: String? = null,
        enabled: Boolean = true,
        singleLine: Boolean = false,
        minLines: Int = 1,
        maxLines: Int = Int.MAX_VALUE,
        // An ImeAction value: 1 default, 6 next, 7 done (see imeActionOf).
        imeAction: Int = 1,
    ) = field(
        modifier = modifier, value = value, label = placeholder, supportingText = null, heading = null,
        textStyle = textStyle, enabled = enabled, readOnly = false, minLines = minLines, maxLines = maxLines,
        maxChars = Int.MAX_VALUE, onValueChange = onValueChange, focusRequester = null, interactionSource = null,
        leadingIcon = null, trailingIcon = null, startPadding = 0f, endPadding = 0f, keyboardType = KeyboardType.Text,
        keyboardActions = KeyboardActions.Default, visualTransformation = VisualTransformation.None,
        imeAction = imeActionOf(imeAction), isError = false, singleLine = singleLine, labelIsPlaceholder = true,
    )

    @Composable
    private fun field(
        modifier: Modifier,
        value: String,
        label: Any?,
        supportingText: Any?,
        heading: Any?,
        textStyle: TextStyle?,
        enabled: Boolean,
        readOnly: Boolean,
        minLines: Int,
        maxLines: Int,
        maxChars: Int,
        onValueChange: (String) -> Unit,
        focusRequester: FocusRequester?,
        interactionSource: MutableInteractionSource?,
        leadingIcon: (@Composable RowScope.() -> Unit)?,
        trailingIcon: (@Composable RowScope.() -> Unit)?,
        startPadding: Float,
        endPadding: Float,
        keyboardType: KeyboardType,
        keyboardActions: KeyboardActions,
        visualTransformation: VisualTransformation,
        imeAction: ImeAction,
        isError: Boolean,
        singleLine: Boolean,
        labelIsPlaceholder: Boolean = false,
    ) {
        Column(modifier = modifier) {
            textSlot(heading)?.invoke()
            OutlinedTextField(
                value = value,
                // Edits longer than maxChars are dropped, so the field never holds more.
                onValueChange = { if (it.length <= maxChars) onValueChange(it) },
                modifier = Modifier.fillMaxWidth().let { if (focusRequester != null) it.focusRequester(focusRequester) else it },
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle ?: androidx.compose.material3.LocalTextStyle.current,
                label = if (labelIsPlaceholder) null else textSlot(label),
                placeholder = if (labelIsPlaceholder) textSlot(label) else null,
                leadingIcon = leadingIcon?.let { icon -> { Row(Modifier.padding(start = startPadding.dp)) { icon() } } },
                trailingIcon = trailingIcon?.let { icon -> { Row(Modifier.padding(end = endPadding.dp)) { icon() } } },
                supportingText = if (isError) textSlot(supportingText) else null,
                isError = isError,
                visualTransformation = visualTransformation,
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = if (singleLine) 1 else maxLines,
                minLines = minLines,
                interactionSource = interactionSource,
            )
        }
    }

    /** ImeAction by its value (ImeAction's constructor is private): 0 none, 2 go ... 7 done; else default. */
    private fun imeActionOf(value: Int): ImeAction = when (value) {
        0 -> ImeAction.None
        2 -> ImeAction.Go
        3 -> ImeAction.Search
        4 -> ImeAction.Send
        5 -> ImeAction.Previous
        6 -> ImeAction.Next
        7 -> ImeAction.Done
        else -> ImeAction.Default
    }

    private fun textSlot(text: Any?): (@Composable () -> Unit)? = when (text) {
        is AnnotatedString -> { { Text(text) } }
        is CharSequence -> { { Text(text.toString()) } }
        else -> null
    }
}
