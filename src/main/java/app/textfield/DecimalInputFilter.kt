/*
 * Reformats decimal text-field input on each edit. filter first restores the digit lost when a
 * grouping separator is deleted. It then splits the text at the decimal separator, strips
 * non-digits and leading zeros, and caps the fraction digits. Finally it regroups the integer part
 * in threes and shifts the cursor by the change in separator count. Callers must pass the value
 * last displayed as previousValue, because rejected edits return it.
 */
package app.textfield

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.math.max
import kotlin.math.min

class DecimalInputFilter(
    private val groupingSeparator: Char?,
    private val decimalSeparator: Char,
    private val fractionDigits: Int,
    private val maxIntegerDigits: Int,
) {

    init {
        // Construction throws IllegalArgumentException when both separators are the same char; a
        // null grouping separator always passes.
        require(groupingSeparator == null || decimalSeparator != groupingSeparator) {
            "Decimal and thousands separators should be different"
        }
    }

    fun filter(currentValue: TextFieldValue, previousValue: TextFieldValue): TextFieldValue {
        val decodedCurrentValue = processBackspace(currentValue, previousValue)
        // Unchanged text means only the selection moved, so that selection is kept without
        // reformatting.
        if (decodedCurrentValue.text == previousValue.text) {
            return decodedCurrentValue
        }
        val (integerPart, fractionPart) = splitIntegerAndFraction(decodedCurrentValue.text)

        return when {
            // Too many integer digits rejects the whole edit, restoring the previous text and
            // cursor.
            integerPart.length > maxIntegerDigits -> {
                previousValue
            }
            else -> {
                val format = formatWithGrouping(integerPart, fractionPart)
                // If reformatting yields the previous text (typing "a" into "12" leaves "12"), the
                // previous cursor is kept.
                return if (format == previousValue.text) {
                    previousValue
                } else {
                    // Move cursor again based on added or deleted grouping separators
                    val previousSeparatorCount = previousValue.text.count { char -> groupingSeparator?.let { char == it } ?: false }
                    val currentSeparatorCount = format.count { char -> groupingSeparator?.let { char == it } ?: false }
                    // With ',' grouping, typing a fourth 9 into "999" gives "9999" with the cursor
                    // at 4. That formats as "9,999", a difference of 1, so the cursor moves to 5.
                    val separatorsCountDifference = currentSeparatorCount - previousSeparatorCount
                    val selectionStart = decodedCurrentValue.selection.start
                    val selectionEnd = decodedCurrentValue.selection.end
                    // Both ends are clamped into 0..format.length, since a negative shift or
                    // dropped characters could push them outside.
                    TextFieldValue(
                        text = format,
                        selection = TextRange(
                            start = min(max(selectionStart + separatorsCountDifference, 0), format.length),
                            end = max(min(selectionEnd + separatorsCountDifference, format.length), 0),
                        )
                    )
                }
            }
        }
    }

    private fun processBackspace(currentValue: TextFieldValue, previousValue: TextFieldValue): TextFieldValue {
        val currentText = currentValue.text
        val previousText = previousValue.text
        // The correction applies only when the text got shorter and the previous selection was a
        // bare cursor; other edits pass through unchanged.
        if (currentText.length < previousText.length) {
            if (previousValue.selection.collapsed) {
                val cursorIndex = previousValue.selection.start
                if (cursorIndex > 1) {
                    val characterToTheLeft = previousText[cursorIndex - 1]
                    if (groupingSeparator != null) {
                        if (characterToTheLeft == groupingSeparator) {
                            // A deleted grouping separator also takes the digit before it
                            val cursorPosition = currentValue.selection.start
                            // Previous "1,234" with the cursor at 2 and a backspace gives "1234"
                            // with the cursor at 1. Removing index 0 leaves "234" with the cursor
                            // at 0, and filter clamps the -1 shift to 0.
                            if (cursorPosition > 0) {
                                val correctedText =
                                    currentText
                                        .replaceRange(cursorPosition - 1, cursorPosition, "")

                                return TextFieldValue(
                                    text = correctedText,
                                    selection = TextRange(cursorPosition - 1)
                                )
                            }
                        }
                    }
                }
            }
        }
        return currentValue
    }

    internal fun formatWithGrouping(integer: String, fractionPart: String?): String {
        val lastDigitIndex = integer.lastIndex

        return buildString {
            integer.forEachIndexed { index, c ->
                append(c)
                // A separator follows a digit when the digits to its right are a nonzero multiple
                // of three, so "1234567" becomes "1,234,567".
                if (index != lastDigitIndex && (lastDigitIndex - index) % 3 == 0 && groupingSeparator != null) {
                    append(groupingSeparator)
                }
            }

            // An empty fraction still appends the separator, so a typed "12." stays "12.".
            if (fractionPart != null) {
                append(decimalSeparator)
                append(fractionPart)
            }
        }
    }

    internal fun splitIntegerAndFraction(text: String): Pair<String, String?> {
        val decimalSeparatorIndex = text.indexOf(decimalSeparator)

        // Without a decimal separator, or with fractionDigits 0, the fraction is null and every
        // digit in the text counts as integer.
        return if (decimalSeparatorIndex < 0 || fractionDigits == 0) {
            Pair(text.stripLeadingZeros(), null)
        } else {
            val integerPart = text
                .substring(startIndex = 0, endIndex = decimalSeparatorIndex)
                .stripLeadingZeros()
            // The substring includes the separator, which extractDigits drops. With two fraction
            // digits, "1.2345" gives "1" and "23".
            val decimalPart = text
                .substring(startIndex = decimalSeparatorIndex, endIndex = text.length)
                .extractDigits()
                .take(fractionDigits)
            Pair(integerPart, decimalPart)
        }
    }

    private companion object {
        fun String.extractDigits(): String = this
            .fold(StringBuilder()) { stringBuilder, c ->
                if (c.isDigit()) {
                    stringBuilder.append(c)
                }
                stringBuilder
            }
            .toString()

        fun String.stripLeadingZeros(): String {
            val digits = extractDigits()
            return when {
                // "000" collapses to "0". Empty input stays empty, so ".5" has an integer part of
                // "".
                digits.isNotEmpty() && digits.all { char -> char == '0' } -> {
                    "0"
                }
                else -> {
                    var startIndex = 0
                    while (startIndex < digits.length && digits[startIndex] == '0') {
                        startIndex += 1
                    }
                    if (startIndex < digits.length) {
                        digits.substring(startIndex = startIndex)
                    } else {
                        ""
                    }
                }
            }
        }
    }
}
