package com.google.android.gms.internal.mlkit_vision_common

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import java.math.BigDecimal
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import app.textfield.DecimalInputFilter
import app.ui.amount.MoneyInputHandler
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * App composables under this merged name. Role b (named form) is a decimal amount field, the
 * other b the app's grouped decimal field (app.textfield.DecimalTextField restarts it); role a,
 * the title, belongs to its callers' owners.
 */
object k_2 {

    /**
     * An outlined field for an amount with up to two decimals. Only digits and one decimal point
     * are accepted; each edit that reads as a number is handed to [onValueChange] (an empty field
     * reads as zero). [supportingText] shows under the field, in the error style while [isError].
     */
    @Composable
    @JvmStatic
    @JvmName("decimalField")
    fun b(
        value: BigDecimal,
        onValueChange: (BigDecimal) -> Unit,
        modifier: Modifier = Modifier,
        label: AnnotatedString? = null,
        supportingText: AnnotatedString? = null,
        isError: Boolean = false,
    ) {
        var text by remember { mutableStateOf(value.toPlainString()) }
        if ((text.toBigDecimalOrNull() ?: BigDecimal.ZERO).compareTo(value) != 0) {
            text = value.toPlainString()
        }
        OutlinedTextField(
            value = text,
            onValueChange = { input ->
                if (AMOUNT_INPUT.matches(input)) {
                    text = input
                    onValueChange(input.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                }
            },
            modifier = modifier,
            label = label?.let { { Text(it) } },
            supportingText = supportingText?.let { { Text(it) } },
            isError = isError,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        )
    }

    /**
     * The app's decimal amount field, as the restart lambda app.textfield.DecimalTextField calls
     * it: [value] with its integer digits grouped by [groupingSeparator] (at most
     * [maxIntegerDigits] of them) and at most [maxFractionDigits] after [decimalSeparator]; each
     * edit is filtered so and the amount it reads as (null when empty) goes to [onValueChange].
     * [prefix] and [suffix] stand before and after the amount in [affixStyle]; [trailingContent]
     * fills the end of the field.
     */
    @Composable
    @JvmStatic
    @JvmName("b")
    fun b(
        value: BigDecimal?,
        onValueChange: (BigDecimal?) -> Unit,
        modifier: Modifier = Modifier,
        decimalSeparator: Char = '.',
        groupingSeparator: Char = ',',
        prefix: String? = null,
        maxIntegerDigits: Int = Int.MAX_VALUE,
        maxFractionDigits: Int = 2,
        suffix: String? = null,
        textStyle: TextStyle? = null,
        affixStyle: TextStyle? = null,
        focusRequester: FocusRequester? = null,
        enabled: Boolean = true,
        readOnly: Boolean = false,
        trailingContent: (@Composable RowScope.() -> Unit)? = null,
        minLines: Int = 1,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        interactionSource: MutableInteractionSource? = null,
    ) {
        val filter = remember(groupingSeparator, decimalSeparator, maxFractionDigits, maxIntegerDigits) {
            DecimalInputFilter(groupingSeparator, decimalSeparator, maxFractionDigits, maxIntegerDigits)
        }
        // The filter writes '.' before the fraction and the grouping separator between groups.
        val format = remember(groupingSeparator) {
            DecimalFormat("#,##0.#", DecimalFormatSymbols().apply {
                this.groupingSeparator = groupingSeparator
                this.decimalSeparator = '.'
            }).apply { isParseBigDecimal = true }
        }
        val state = remember {
            mutableStateOf(
                filter.filter(
                    TextFieldValue(value?.toPlainString()?.replace('.', decimalSeparator).orEmpty()),
                    TextFieldValue(""),
                ),
            )
        }
        @Suppress("UNCHECKED_CAST")
        val handler = remember(filter, onValueChange, format) {
            MoneyInputHandler(filter, onValueChange as (Any?) -> Any?, format, state, 0)
        }
        val base = if (focusRequester != null) modifier.focusRequester(focusRequester) else modifier
        val affix = affixStyle ?: LocalTextStyle.current
        OutlinedTextField(
            value = state.value,
            onValueChange = { handler(it) },
            modifier = base,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle ?: LocalTextStyle.current,
            prefix = prefix?.let { { Text(it, style = affix) } },
            suffix = suffix?.let { { Text(it, style = affix) } },
            trailingIcon = trailingContent?.let { slot -> { Row { slot() } } },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            keyboardActions = keyboardActions,
            singleLine = minLines <= 1,
            minLines = minLines.coerceAtLeast(1),
            interactionSource = interactionSource,
        )
    }

    private val AMOUNT_INPUT = Regex("\\d*(\\.\\d{0,2})?")
}
