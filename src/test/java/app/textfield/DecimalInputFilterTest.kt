/*
 * Checks that the filter groups the integer digits and keeps the comma as the decimal separator:
 * "1234,5" becomes "1.234,5".
 */
package app.textfield

import androidx.compose.ui.text.input.TextFieldValue
import org.junit.Assert.assertEquals
import org.junit.Test

class DecimalInputFilterTest {

    @Test
    fun fractionKeepsTheConfiguredDecimalSeparator() {
        val filter = DecimalInputFilter('.', ',', 2, Int.MAX_VALUE)
        assertEquals("1.234,5", filter.filter(TextFieldValue("1234,5"), TextFieldValue("")).text)
    }
}
