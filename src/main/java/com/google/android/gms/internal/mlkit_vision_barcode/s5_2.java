package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Paint;
import android.text.Layout;

import androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt;

/**
 * The ellipsized line's paddings that the ellipsis margin span shifts the canvas by: the served
 * text library's own measures (left for left-to-right lines, right for right-to-left ones).
 */
public final class s5_2 {
    private s5_2() {
    }

    /** Left padding of an ellipsized left-to-right line; 0 otherwise. */
    public static float a(Layout layout, int line, Paint paint) {
        return IndentationFixSpan_androidKt.getEllipsizedLeftPadding(layout, line, paint);
    }

    /** Right padding of an ellipsized right-to-left line; 0 otherwise. */
    public static float b(Layout layout, int line, Paint paint) {
        return IndentationFixSpan_androidKt.getEllipsizedRightPadding(layout, line, paint);
    }
}
