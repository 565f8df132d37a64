package formatting

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows a sort code in pairs of digits, "123456" as "12-34-56" ([spaced]: "12 - 34 - 56"); the
 * field keeps the plain digits. [defaults] is the compiled callers' defaults mask.
 */
class SortCodeTransformation(private val defaults: Int, private val spaced: Boolean) : VisualTransformation {

    private val separator get() = if (spaced) " - " else "-"

    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text
        val out = digits.chunked(2).joinToString(separator)
        val step = separator.length
        val mapping = object : OffsetMapping {
            // Each full pair before the offset adds one separator.
            override fun originalToTransformed(offset: Int): Int =
                offset + step * ((offset - 1).coerceAtLeast(0) / 2).coerceAtMost((digits.length - 1).coerceAtLeast(0) / 2)

            override fun transformedToOriginal(offset: Int): Int =
                (offset - step * (offset / (2 + step))).coerceIn(0, digits.length)
        }
        return TransformedText(AnnotatedString(out), mapping)
    }
}
