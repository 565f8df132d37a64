package app.transactions

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em

/**
 * Turns a formatted amount such as "£12.50" into display text whose minor units (".50") are drawn
 * smaller than the major units. Text without a decimal point is kept whole.
 */
class AmountTextFormatter {
    fun format(amount: String): AnnotatedString {
        val separator = amount.lastIndexOf('.')
        if (separator < 0) return AnnotatedString(amount)
        return buildAnnotatedString {
            append(amount.substring(0, separator))
            withStyle(SpanStyle(fontSize = MINOR_UNITS_SIZE.em)) {
                append(amount.substring(separator))
            }
        }
    }

    companion object {
        private const val MINOR_UNITS_SIZE = 0.6f

        /** The same formatting without an instance. */
        fun format(amount: String): AnnotatedString = AmountTextFormatter().format(amount)
    }
}
