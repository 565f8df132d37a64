/*
 * Forwards compiled-form calls of Material 3's Text to the Kotlin Text composable, turning each
 * raw argument back into the type Text takes. composeCompiled casts a @Composable lambda to its
 * (Composer, Int) form and runs it with the caller's composer, so the Text call joins the caller's
 * composition. CompiledDefaults reads the defaults mask, and each argument whose bit is set is
 * replaced by Text's own default. Colours are rebuilt from their raw bits, text units by textUnit,
 * overflow by textOverflow and the layout callback by layoutCallback. The Surface and Icon
 * forwarders in this package use the same two helpers.
 */
package androidx.compose.material3

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Material 3's Text under the name its callers use, in the form that takes the composer: b for a
 * String, c for an AnnotatedString. Colours and text units come as their raw Long; bit i of
 * [defaults] set means the i-th argument takes Text's default.
 */
object r3_2 {

    /**
     * Argument order fixes the mask bits: bit 1 is the modifier and bit 16 the style, while the
     * text at bit 0 always goes through as given.
     */
    @JvmStatic
    @JvmName("b")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composeCompiled(composer) {
        // Every d.or argument is evaluated before its bit is checked, so the fontStyle and
        // textAlign casts and layoutCallback run even for defaulted slots. A non-null fontStyle
        // that is not a FontStyle throws ClassCastException whatever the mask says.
        val d = CompiledDefaults(defaults)
        // Example: defaults = 12 (bits 2 and 3) yields Color.Unspecified and TextUnit.Unspecified
        // for colour and font size, and every other argument is passed as given.
        Text(
            text = text,
            modifier = d.or(1, modifier, Modifier) ?: Modifier,
            color = if (d.isSet(2)) Color.Unspecified else Color(color.toULong()),
            fontSize = if (d.isSet(3)) TextUnit.Unspecified else textUnit(fontSize),
            fontStyle = d.or(4, fontStyle as FontStyle?, null),
            fontWeight = d.or(5, fontWeight, null),
            fontFamily = d.or(6, fontFamily, null),
            letterSpacing = if (d.isSet(7)) TextUnit.Unspecified else textUnit(letterSpacing),
            textDecoration = d.or(8, textDecoration, null),
            textAlign = d.or(9, textAlign as TextAlign?, null),
            lineHeight = if (d.isSet(10)) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (d.isSet(11)) TextOverflow.Clip else textOverflow(overflow),
            softWrap = d.or(12, softWrap, true),
            maxLines = d.or(13, maxLines, Int.MAX_VALUE),
            minLines = d.or(14, minLines, 1),
            onTextLayout = d.or(15, layoutCallback(onTextLayout), null),
            style = (if (d.isSet(16)) null else style) ?: LocalTextStyle.current,
        )
    }

    /**
     * Same as b, but inlineContent takes bit 15, so onTextLayout and style move to bits 16 and 17.
     * A null inlineContent becomes an empty map, and a null onTextLayout becomes a no-op callback.
     */
    @JvmStatic
    @JvmName("c")
    fun c(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<String, InlineTextContent>?,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composeCompiled(composer) {
        val d = CompiledDefaults(defaults)
        Text(
            text = text,
            modifier = d.or(1, modifier, Modifier) ?: Modifier,
            color = if (d.isSet(2)) Color.Unspecified else Color(color.toULong()),
            fontSize = if (d.isSet(3)) TextUnit.Unspecified else textUnit(fontSize),
            fontStyle = d.or(4, fontStyle as FontStyle?, null),
            fontWeight = d.or(5, fontWeight, null),
            fontFamily = d.or(6, fontFamily, null),
            letterSpacing = if (d.isSet(7)) TextUnit.Unspecified else textUnit(letterSpacing),
            textDecoration = d.or(8, textDecoration, null),
            textAlign = d.or(9, textAlign as TextAlign?, null),
            lineHeight = if (d.isSet(10)) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (d.isSet(11)) TextOverflow.Clip else textOverflow(overflow),
            softWrap = d.or(12, softWrap, true),
            maxLines = d.or(13, maxLines, Int.MAX_VALUE),
            minLines = d.or(14, minLines, 1),
            inlineContent = d.or(15, inlineContent, null) ?: mapOf(),
            onTextLayout = d.or(16, layoutCallback(onTextLayout), null) ?: {},
            style = (if (d.isSet(17)) null else style) ?: LocalTextStyle.current,
        )
    }

    /** A TextUnit from its packed Long: the unit type in the high word, the value's bits in the low. */
    private fun textUnit(packed: Long): TextUnit = when (packed and (0xFFL shl 32)) {
        // Only bits 32 to 39 pick the unit: 1 gives sp, 2 gives em, and any other value gives
        // Unspecified, with the low word then ignored. Example: a Long with 1 in bits 32 to 39 and
        // the bits of 14f below gives 14.sp.
        1L shl 32 -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
        2L shl 32 -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
        else -> TextUnit.Unspecified
    }

    /**
     * Any value other than 2 or 3, negatives included, falls back to Clip, the same as a defaulted
     * overflow.
     */
    private fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /**
     * A null callback stays null. Otherwise the cast is unchecked, so a callback expecting another
     * parameter type fails only when Text invokes it. The wrapper drops the callback's return
     * value.
     */
    @Suppress("UNCHECKED_CAST")
    private fun layoutCallback(callback: Function1<*, *>?): ((TextLayoutResult) -> Unit)? =
        (callback as Function1<TextLayoutResult, Any?>?)?.let { { result -> it(result) } }
}

/** The defaults mask of a compiled-form call: bit i set means the i-th argument takes its default. */
@JvmInline
internal value class CompiledDefaults(private val mask: Int) {
    /**
     * Example: mask 8 has only bit 3 set, so isSet(3) is true and isSet(2) false. Index 31 reads
     * the sign bit.
     */
    fun isSet(index: Int): Boolean = mask and (1 shl index) != 0
    /**
     * Returns default when the bit is set, and otherwise returns value as given, even if value is
     * null.
     */
    fun <T> or(index: Int, value: T, default: T): T = if (isSet(index)) default else value
}

/** Runs [content] in the composition of [composer], as a compiled composable would call it. */
@Suppress("UNCHECKED_CAST")
internal fun composeCompiled(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
