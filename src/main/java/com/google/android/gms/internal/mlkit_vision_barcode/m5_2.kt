package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import app.textfield.DecimalInputFilter
import app.ui.amount.CurrencyVisualTransformation
import app.ui.amount.MoneyInputHandler
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.DojoComponents
import uk.co.lorrolio.telriro.R

/**
 * App composables under this merged name. Role b is the offline banner the scaffold content shows
 * while the network is disconnected; role a is the amount field.
 */
object m5_2 {

    /** "You are offline": the global offline banner across the top of a screen. */
    @Composable
    @JvmStatic
    @JvmName("offlineBanner")
    fun b() {
        DojoComponents.Banner(
            stringResource(R.string.global_offline_banner),
            Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("offline_banner"),
            MaterialTheme.colorScheme.error,
            MaterialTheme.colorScheme.onSurface,
        )
    }

    /** The form of [b] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun b(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (offlineBanner as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private val offlineBanner: @Composable () -> Unit = { b() }

    /**
     * The amount field (send money; its restart lambda app.ui.amount.AmountFieldContent): an
     * outlined field in the display-large style holding [amount] as typed, shown with the
     * [currencyType] symbol and [groupingSymbol] marks (CurrencyVisualTransformation). Each edit
     * is filtered by a DecimalInputFilter ([decimalSeparator], [fractionDigits] after it, at most
     * [maxIntegerDigits] before it; '\u0000' and 0 take '.', 2 and no limit) and the parsed amount
     * (null when empty) goes to [onValueChange] (MoneyInputHandler). [label] and [supportingText]
     * take a String or an AnnotatedString; the supporting text shows in the error style while
     * [isError]. No argument has a default: the compiled form is a(16 arguments, composer, changed,
     * changed1).
     */
    @Composable
    @JvmStatic
    fun a(
        amount: BigDecimal?,
        onValueChange: (BigDecimal?) -> Unit,
        modifier: Modifier,
        placeholder: String?,
        currencyType: CurrencyType?,
        label: Any?,
        groupingSymbol: Char?,
        decimalSeparator: Char,
        maxIntegerDigits: Int,
        fractionDigits: Int,
        supportingText: Any?,
        focusRequester: FocusRequester?,
        isError: Boolean,
        readOnly: Boolean,
        maxLines: Int,
        keyboardActions: KeyboardActions?,
    ) {
        val separator = if (decimalSeparator == '\u0000') '.' else decimalSeparator
        val filter = remember(groupingSymbol, separator, fractionDigits, maxIntegerDigits) {
            DecimalInputFilter(
                groupingSymbol,
                separator,
                if (fractionDigits > 0) fractionDigits else 2,
                if (maxIntegerDigits > 0) maxIntegerDigits else Int.MAX_VALUE,
            )
        }
        val format = remember(separator) {
            DecimalFormat("0.#", DecimalFormatSymbols().apply { this.decimalSeparator = separator }).apply { isParseBigDecimal = true }
        }
        // Seeded once from amount; afterwards the field holds what was typed.
        val state = remember { mutableStateOf(TextFieldValue(amount?.toPlainString().orEmpty())) }
        val handler = remember(filter, onValueChange, format) {
            @Suppress("UNCHECKED_CAST")
            MoneyInputHandler(filter, onValueChange as Function1<Any?, Any?>, format, state, 0)
        }
        val transformation = remember(currencyType, groupingSymbol, filter) {
            CurrencyVisualTransformation(currencyType, groupingSymbol ?: ',', filter)
        }
        OutlinedTextField(
            value = state.value,
            onValueChange = { handler(it) },
            modifier = if (focusRequester != null) modifier.focusRequester(focusRequester) else modifier,
            readOnly = readOnly,
            textStyle = MaterialTheme.typography.displayLarge,
            label = amountTextSlot(label),
            placeholder = amountTextSlot(placeholder),
            supportingText = amountTextSlot(supportingText),
            isError = isError,
            visualTransformation = transformation,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            singleLine = maxLines == 1,
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
        )
    }

    private fun amountTextSlot(text: Any?): (@Composable () -> Unit)? = when (text) {
        is AnnotatedString -> { { Text(text) } }
        is CharSequence -> { { Text(text.toString()) } }
        else -> null
    }
}
