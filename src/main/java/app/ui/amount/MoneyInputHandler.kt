package app.ui.amount

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.textfield.DecimalInputFilter
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Handles a new text field value: filters it into the state and reports the parsed amount.
 *
 * @param moneyFormatter DecimalInputFilter instance
 * @param onValueChange callback receiving the parsed amount
 * @param decimalFormat DecimalFormat parser
 * @param valueState MutableState<TextFieldValue> field state
 * @param mode selects the branch to use (0 or any other value)
 */
internal class MoneyInputHandler(
    private val moneyFormatter: DecimalInputFilter,
    private val onValueChange: Function1<Any?, Any?>,
    private val decimalFormat: DecimalFormat,
    private val valueState: MutableState<TextFieldValue>,
    private val mode: Int
) : Function1<Any?, Any?> {

    /**
     * Filters the new value against the current state, stores the result, then reports the amount
     * parsed from the stored text, never from the raw input.
     */
    operator fun invoke(textValue: TextFieldValue) {
        when (mode) {
            0 -> {
                valueState.value = moneyFormatter.filter(textValue, valueState.value)
                val text = valueState.value.annotatedString.text
                // Empty text reports null; a lone decimal point reports zero instead of being
                // parsed. The cast needs decimalFormat to return BigDecimal; any other Number type
                // throws ClassCastException.
                val decimal = when {
                    text.isEmpty() -> null
                    text == "." -> BigDecimal.ZERO
                    else -> decimalFormat.parse(text) as BigDecimal
                }
                onValueChange.invoke(decimal)
            }
            else -> {
                valueState.value = moneyFormatter.filter(textValue, valueState.value)
                val text = valueState.value.annotatedString.text
                val decimal = when {
                    text.isEmpty() -> null
                    text == "." -> BigDecimal.ZERO
                    else -> decimalFormat.parse(text) as BigDecimal
                }
                onValueChange.invoke(decimal)
            }
        }
    }

    /**
     * A non-TextFieldValue argument throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        invoke(p1 as TextFieldValue)
        return Unit
    }
}
