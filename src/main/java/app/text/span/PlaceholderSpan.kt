/*
 * A ReplacementSpan that draws nothing and takes zero width, while passing the paint's font
 * metrics to the line layout. getSize is the only place that sets laidOut, width, height and
 * fontMetrics. Before the span has been measured, reading width or calling getHeight() throws
 * IllegalStateException, and fontMetrics is still uninitialised.
 */
package app.text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class PlaceholderSpan :
    ReplacementSpan() {
    private var height = 0
    private var laidOut = false
    var width = 0
        get() {
            if (!laidOut) {
                throw IllegalStateException("PlaceholderSpan is not laid out yet.")
            }
            return field
        }
    lateinit var fontMetrics: FontMetricsInt

    @Suppress("KotlinConstantConditions")
    fun getHeight(): Int {
        if (!laidOut) {
            throw IllegalStateException("PlaceholderSpan is not laid out yet.")
        }
        return height
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) = Unit

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: FontMetricsInt?
    ): Int {
        laidOut = true
        // The text size is queried, but the placeholder itself is sized to zero.
        paint.textSize
        fontMetrics = paint.fontMetricsInt
        // Rejects metrics where descent is less than or equal to ascent, such as ascent 5 with
        // descent 5. Typical metrics such as ascent -20 with descent 5 pass.
        if (fontMetrics.descent <= fontMetrics.ascent) {
            throw IllegalArgumentException(
                "Invalid fontMetrics: line height can not be negative."
            )
        }

        width = ceil(0f).toInt()
        height = ceil(0f).toInt()

        // Inside apply, ascent, descent, leading, top and bottom refer to fm's fields, while
        // getHeight() is this span's method.
        fm?.apply {
            ascent = fontMetrics.ascent
            descent = fontMetrics.descent
            leading = fontMetrics.leading

            // With height 0, this only lifts a positive ascent to 0. For ascent -20 the test -20 >
            // 0 fails, so -20 is kept, and top becomes the smaller of the font's top and -20.
            if (ascent > -getHeight()) {
                ascent = -getHeight()
            }

            top = min(fontMetrics.top, ascent)
            bottom = max(fontMetrics.bottom, descent)
        }

        return width
    }
}
