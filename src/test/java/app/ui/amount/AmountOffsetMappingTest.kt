/*
 * Checks the offset mapping between the typed amount "1234.5" and the displayed "£1,234.5" in both
 * directions.
 */
package app.ui.amount

import androidx.compose.foundation.lazy.grid.x_2
import org.junit.Assert.assertEquals
import org.junit.Test

class AmountOffsetMappingTest {

    // "1234.5" shown as "£1,234.5": the symbol and the grouping comma are skipped both ways.
    private val mapping = x_2("1234.5", "£1,234.5")

    @Test
    fun typedOffsetsLandAfterTheSameCharacterInTheDisplay() {
        assertEquals(1, mapping.originalToTransformed(0))
        assertEquals(2, mapping.originalToTransformed(1))
        // Typed offset 2 falls after "12", which is display offset 4 ("£1,2"), because the comma
        // is passed over.
        assertEquals(4, mapping.originalToTransformed(2))
        // The typed end, 6, maps to the display end, 8: two more, for the symbol and the comma.
        assertEquals(8, mapping.originalToTransformed(6))
    }

    @Test
    fun displayOffsetsCountOnlyTypedCharacters() {
        assertEquals(0, mapping.transformedToOriginal(1))
        // Display offset 3 ("£1,") maps back to 1, because only the digit "1" was typed.
        assertEquals(1, mapping.transformedToOriginal(3))
        assertEquals(6, mapping.transformedToOriginal(8))
    }
}
