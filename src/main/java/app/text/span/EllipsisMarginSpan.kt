/*
 * Adds no leading margin. On a layout's last line, and only when that line is ellipsized, it
 * shifts the canvas horizontally by an offset computed from the layout and paint.
 */
package app.text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import com.google.android.gms.internal.mlkit_vision_barcode.s5_2

class EllipsisMarginSpan :
    LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean) = 0

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (layout != null && paint != null) {
            val lineNumber = layout.getLineForOffset(start)
            if (lineNumber == layout.lineCount - 1) {
                // getEllipsisCount is positive only when the line was truncated, so text that is
                // not truncated stays where it is.
                if (layout.getEllipsisCount(lineNumber) > 0) {
                    val leftPadding = s5_2.a(layout, lineNumber, paint)
                    val width = s5_2.b(layout, lineNumber, paint) + leftPadding
                    if (width != 0f) {
                        // The translation is not undone here, so it stays on the canvas for later
                        // drawing until the caller restores it.
                        canvas!!.translate(width, 0f)
                    }
                }
            }
        }
    }
}
