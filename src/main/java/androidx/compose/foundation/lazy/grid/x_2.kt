package androidx.compose.foundation.lazy.grid

import androidx.compose.ui.text.input.OffsetMapping

/**
 * Maps cursor offsets between the typed amount and its display, which adds grouping characters
 * and the currency symbol around the same characters. Each typed character is matched, in order,
 * to its first occurrence in the display; characters that only the display has are skipped.
 */
class x_2(original: String, private val transformed: String) : OffsetMapping {

    // positions[i] is the index in the display of the i-th typed character.
    private val positions: IntArray = run {
        var j = 0
        IntArray(original.length) { i ->
            while (j < transformed.length && transformed[j] != original[i]) j++
            val position = j
            if (j < transformed.length) j++
            position
        }
    }

    override fun originalToTransformed(offset: Int): Int {
        if (positions.isEmpty()) return 0
        val position = if (offset <= 0) positions[0] else positions[minOf(offset, positions.size) - 1] + 1
        return position.coerceIn(0, transformed.length)
    }

    override fun transformedToOriginal(offset: Int): Int = positions.count { it < offset }
}
