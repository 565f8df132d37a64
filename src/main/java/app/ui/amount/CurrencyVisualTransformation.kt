/*
 * Shows a money field's typed digits with grouping and a currency symbol without changing the
 * stored text. filter strips grouping symbols to test for a non-zero number, and asks a currency
 * NumberFormat whether the symbol trails. It then groups the digits through DecimalInputFilter,
 * places the symbol before or after them, and maps offsets between the raw and shown text.
 */
package app.ui.amount

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.textfield.DecimalInputFilter
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency

class CurrencyVisualTransformation(
    currencyType: CurrencyType?,
    private val groupingSymbol: Char,
    private val moneyFormatter: DecimalInputFilter
) : VisualTransformation {

    /**
     * Uses the default locale's currency format; when currencyType is null, the locale's own
     * currency and symbol are kept.
     */
    private val currencyFormat: NumberFormat = NumberFormat.getCurrencyInstance().apply {
        currencyType?.let {
            currency = Currency.getInstance(it.code)
        }
        isGroupingUsed = true
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val groupingSymbolStr = groupingSymbol.toString()

        // 1) raw input without grouping symbols
        val raw = text.text
            .replace(groupingSymbolStr, "")
            .trim()

        // 2) if there is no parsable non-zero number, bail out
        val bd = raw.toBigDecimalOrNull()
        // Empty, unparsable or zero input is shown as typed. The equality check against ZERO
        // compares scale too, so "0.00" is not caught and goes on to be formatted.
        if (raw.isEmpty() || bd == BigDecimal.ZERO || bd == null) {
            return TransformedText(text, OffsetMapping.Identity)
        }

        // 3) ask NumberFormat whether it puts its own symbol after the number
        val formatted = currencyFormat.format(bd)
        // If the symbol is empty, endsWith("") is true, so the grouped digits are shown alone.
        val includeSymbol = formatted.endsWith(
            currencyFormat.currency?.symbol ?: "",
            ignoreCase = false
        )

        // 4) pretty up just the digits
        val (intPart, fracPart) = moneyFormatter.splitIntegerAndFraction(text.text)
        val grouped = moneyFormatter.formatWithGrouping(intPart, fracPart)

        // 5) assemble based on NumberFormat's suggestion
        val display = if (includeSymbol) {
            grouped + (currencyFormat.currency?.symbol ?: "")
        } else {
            (currencyFormat.currency?.symbol ?: "") + grouped
        }

        return TransformedText(
            text = AnnotatedString(display),
            offsetMapping = androidx.compose.foundation.lazy.grid.x_2(text.text, display)
        )
    }
}
