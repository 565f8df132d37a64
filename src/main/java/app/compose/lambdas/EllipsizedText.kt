/*
 * Shortens the text to fit the constraints' maximum width by keeping characters from both ends
 * around an ellipsis, then passes the result and the style fields to r3_2.b. The shortened string
 * is computed inside a replace group and remembered, keyed on the text, the measurer and the
 * maximum width, so measuring runs again only when one of those changes. Two EllipsisCursor
 * instances walk the text, one from the start and one from the end, and the loop below decides
 * which one advances at each step.
 */
package app.compose.lambdas

import app.dispatch2.DispatchLambda
import androidx.compose.material3.r3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.I_2
import androidx.compose.ui.text.M_2
import androidx.compose.ui.text.font.v
import androidx.compose.ui.text.font.r_2
import androidx.compose.ui.text.font.l_2
import androidx.compose.ui.text.style.i_2
import androidx.compose.ui.text.style.h
import com.google.android.gms.internal.mlkit_vision_barcode.W0_2

class EllipsizedText(
    @JvmField val constraints: s0.a,
    @JvmField val text: String,
    @JvmField val textMeasurer: I_2,
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    @JvmField val fontStyle: r_2?,
    @JvmField val fontWeight: v?,
    @JvmField val fontFamily: l_2?,
    @JvmField val letterSpacing: Long,
    @JvmField val textDecoration: i_2?,
    @JvmField val textAlign: h?,
    @JvmField val lineHeight: Long,
    @JvmField val softWrap: Boolean,
    @JvmField val onTextLayout: Function1<Any?, Any?>?,
    @JvmField val style: M_2,
    @JvmField val ellipsisChars: String
): Function2<Any?, Any?, Any?> {
    override fun invoke(
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        val composer = composerArg as Composer
        // When the two lowest changed bits equal 2, no argument changed, so while the composer is
        // skipping the whole body is skipped.
        if (((changedArg as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val maxWidth = s0.a.i(constraints.a)
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(-1717210700)
            val text = this.text
            // The non-short-circuit or makes sure changed is called for all three keys on every
            // pass, which keeps the composer's slot reads in the same order.
            val invalid = composerImpl.changed(text) or composerImpl.changed(textMeasurer) or composerImpl.changed(maxWidth)
            var cached = composerImpl.rememberedValue()
            if (invalid || cached === androidx.compose.runtime.Composer.Empty) {
                var ellipsizedText = text
                if (text.length != 0) {
                    val lastCharBox = textMeasurer.b(kotlin.text.r_2.y(text).b)
                    val availableWidth = s0.a.i(constraints.a).toFloat()
                    // Text is shortened only when the measured c value at its end exceeds the
                    // width; a NaN value also fails the <= test and is shortened.
                    if (!(lastCharBox.c <= availableWidth)) {
                        val iterator = kotlin.collections.u_2.o0(3,
                            kotlin.collections.u_2.t0(kotlin.text.r_2.y(ellipsisChars))).iterator()
                        var ellipsisCharWidth: Float
                        // Takes the first candidate whose measured width is positive; zero or NaN
                        // widths are passed over, and running out of candidates throws.
                        do {
                            if (!iterator.hasNext()) {
                                throw IllegalStateException("all ellipsis chars have invalid width")
                            }
                            ellipsisCharWidth = textMeasurer.b((iterator.next() as Number).toInt()).h()
                        } while (!(ellipsisCharWidth > 0f))
                        // Leaves room for three ellipsis characters: with a max width of 200 and a
                        // width of 5, 185 is left for text.
                        val widthForText = s0.a.i(constraints.a) - ellipsisCharWidth * 3
                        val start = EllipsisCursor(text, textMeasurer, DispatchLambda(17))
                        val end = EllipsisCursor(text, textMeasurer, KeyedFunction(text, 0))
                        // Takes characters from both ends while they still fit beside the ellipsis
                        while (true) {
                            val startRemaining = widthForText - start.consumedWidth
                            val endWidth = end.consumedWidth
                            if (!(startRemaining - endWidth > 0f)) {
                                break
                            }
                            val nextEndWidth = end.nextCharWidth() + endWidth
                            val startWidth = start.consumedWidth
                            // The end side takes a character only if the start side is at least as
                            // wide as the end would become and both still fit; otherwise the start
                            // side is tried. With 185 available, start 0 and an end character of
                            // 8, the start advances first; then at start 10 and end 0, 10 >= 8, so
                            // the end advances.
                            if (startWidth >= nextEndWidth && widthForText - startWidth - nextEndWidth >= 0f) {
                                end.advance()
                                continue
                            }
                            if (!(widthForText - (start.nextCharWidth() + startWidth) - end.consumedWidth >= 0f)) {
                                break
                            }
                            start.advance()
                        }
                        // Characters matching W0_2.e are dropped where each half meets the
                        // ellipsis; the end half is reversed before its leading matches are
                        // removed.
                        val ellipsizedStart = start.consumedText.trimEnd(W0_2::e)
                        val ellipsizedEnd = end.consumedText
                            .reversed()
                            .trimStart(W0_2::e)
                        ellipsizedText = "$ellipsizedStart${EllipsisChars.ellipsis}$ellipsizedEnd"
                    }
                }
                // Empty or fitting text is stored unchanged, so later passes reuse it until a key
                // changes.
                composerImpl.updateRememberedValue(ellipsizedText)
                cached = ellipsizedText
            }
            val shownText = cached as String
            // Closes the group opened before the remember block; the two calls must stay paired.
            composerImpl.endReplaceGroup()
            r3_2.b(
                shownText,
                null,
                color,
                fontSize,
                fontStyle,
                fontWeight,
                fontFamily,
                letterSpacing,
                textDecoration,
                textAlign,
                lineHeight,
                0,
                softWrap,
                0,
                0,
                onTextLayout,
                style,
                composerImpl,
                0,
                0,
                26626)
        }
        return kotlin.Unit
    }
}
