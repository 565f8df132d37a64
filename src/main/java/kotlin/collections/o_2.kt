/*
 * Wraps Material3 Text so that each call fixes a theme typography slot and, for the weighted
 * helpers, a font weight. The weighted helpers all forward to the private DojoText, which copies
 * the base slot and replaces only its weight through fontWeight(). f and the TextStyle form of a
 * call Text directly and keep the theme's own weight. A maxLines of Int.MAX_VALUE means there is
 * no line limit.
 */
package kotlin.collections

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.ui.dojo.components.text.DojoTextStyle

/**
 * The app's text composables: f = a title, a = body text; g = a section heading, i = large body text,
 * b = body text, c = small print, j = a label. g, i, b, c and j take a [DojoTextStyle] weight
 * (callers that leave it out get MEDIUM; callers ask for REGULAR explicitly).
 */
object o_2 {
    /**
     * Takes no color or weight, so the text uses titleMedium exactly as the theme sets it.
     */
    @Composable
    @JvmStatic
    fun f(text: String, modifier: Modifier = Modifier) {
        Text(text = text, modifier = modifier, style = MaterialTheme.typography.titleMedium)
    }

    @Composable
    @JvmStatic
    @JvmName("a")
    fun a(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        textAlign: TextAlign? = null,
        style: TextStyle? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow? = null,
    ) {
        // A null style falls back to bodyMedium, while a caller who passes a full TextStyle
        // replaces the slot entirely. A null overflow becomes Clip, the same as in DojoText.
        Text(
            text = text,
            modifier = modifier,
            color = color,
            textAlign = textAlign,
            style = style ?: MaterialTheme.typography.bodyMedium,
            maxLines = maxLines,
            minLines = minLines,
            overflow = overflow ?: TextOverflow.Clip,
        )
    }

    /** Body text in a [DojoTextStyle] weight; the style has no default, so `a(text)` stays the TextStyle one. */
    @Composable
    @JvmStatic
    @JvmName("aWithWeight") // Java callers of a(..., null, null, ...) keep meaning the TextStyle one
    fun a(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        style: DojoTextStyle,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow? = null,
    ) {
        // Uses the same bodyMedium base as b, so aWithWeight with a given weight renders like b
        // with that weight. Its style parameter comes before textAlign, which matters to
        // positional callers.
        DojoText(text, modifier, color, MaterialTheme.typography.bodyMedium, style, textAlign, maxLines, minLines, overflow)
    }

    @Composable
    @JvmStatic
    @JvmName("g")
    fun g(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        style: DojoTextStyle = DojoTextStyle.MEDIUM,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow? = null,
    ) {
        // The titleLarge base with the chosen weight, so g(text) draws titleLarge at Medium.
        DojoText(text, modifier, color, MaterialTheme.typography.titleLarge, style, textAlign, maxLines, minLines, overflow)
    }

    @Composable
    @JvmStatic
    @JvmName("i")
    fun i(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        style: DojoTextStyle = DojoTextStyle.MEDIUM,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow? = null,
    ) {
        // The bodyLarge base. The top-level i function reaches this helper with its four
        // arguments.
        DojoText(text, modifier, color, MaterialTheme.typography.bodyLarge, style, textAlign, maxLines, minLines, overflow)
    }

    @Composable
    @JvmStatic
    @JvmName("b")
    fun b(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        style: DojoTextStyle = DojoTextStyle.MEDIUM,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow? = null,
    ) {
        // The bodyMedium base, the same slot that both forms of a use.
        DojoText(text, modifier, color, MaterialTheme.typography.bodyMedium, style, textAlign, maxLines, minLines, overflow)
    }

    @Composable
    @JvmStatic
    @JvmName("c")
    fun c(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        style: DojoTextStyle = DojoTextStyle.MEDIUM,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow? = null,
    ) {
        // The bodySmall base, the smallest slot among these helpers.
        DojoText(text, modifier, color, MaterialTheme.typography.bodySmall, style, textAlign, maxLines, minLines, overflow)
    }

    @Composable
    @JvmStatic
    @JvmName("j")
    fun j(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        style: DojoTextStyle = DojoTextStyle.MEDIUM,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        overflow: TextOverflow? = null,
    ) {
        // The labelLarge base. The chosen weight still replaces whatever weight labelLarge sets.
        DojoText(text, modifier, color, MaterialTheme.typography.labelLarge, style, textAlign, maxLines, minLines, overflow)
    }

    /** The weight each [DojoTextStyle] stands for. */
    private fun DojoTextStyle.fontWeight(): FontWeight = when (this) {
        // This when has no else branch, so any entry added to DojoTextStyle needs its own branch
        // here for the code to compile.
        DojoTextStyle.MEDIUM -> FontWeight.Medium
        DojoTextStyle.BOLD -> FontWeight.Bold
        // REGULAR maps to Normal (weight 400), so a REGULAR call draws lighter than the default
        // Medium (weight 500).
        DojoTextStyle.REGULAR -> FontWeight.Normal
    }

    /**
     * copy keeps the base slot's size, line height and color and changes only fontWeight, so a
     * theme change to a slot reaches every helper built on it.
     */
    @Composable
    private fun DojoText(
        text: String,
        modifier: Modifier,
        color: Color,
        base: TextStyle,
        style: DojoTextStyle,
        textAlign: TextAlign?,
        maxLines: Int,
        minLines: Int,
        overflow: TextOverflow?,
    ) {
        // An unspecified color lets Text take the style's color, or the ambient content color if
        // the style has none.
        Text(
            text = text,
            modifier = modifier,
            color = color,
            textAlign = textAlign,
            style = base.copy(fontWeight = style.fontWeight()),
            maxLines = maxLines,
            minLines = minLines,
            overflow = overflow ?: TextOverflow.Clip,
        )
    }
}
