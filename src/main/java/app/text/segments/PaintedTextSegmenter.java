/*
 * Finds cursor positions as the given TextPaint would lay out the text, so a cursor never lands
 * inside a glyph cluster. b moves past an offset and c moves before it.
 */
package app.text.segments;

import android.text.TextPaint;


import com.google.android.gms.internal.mlkit_vision_barcode.n5_2;

public final class PaintedTextSegmenter extends n5_2 {
  public final CharSequence text;
  public final TextPaint paint;

  public PaintedTextSegmenter(CharSequence text, TextPaint paint) {
    super();
    this.text = text;
    this.paint = paint;
  }

  @Override
  public final int b(int start) {
    // The context spans the whole text, and the false argument fixes the direction as
    // left-to-right.
    return paint.getTextRunCursor(text, 0, text.length(), false, start, android.graphics.Paint.CURSOR_AFTER);
  }

  @Override
  public final int c(int start) {
    return paint.getTextRunCursor(text, 0, text.length(), false, start, android.graphics.Paint.CURSOR_BEFORE);
  }
}
