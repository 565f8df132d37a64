/*
 * Finds user-perceived character boundaries in the text using the JDK character BreakIterator. b
 * gives the next boundary after an offset and c the previous one.
 */
package app.text.segments;

import com.google.android.gms.internal.mlkit_vision_barcode.n5_2;

import java.text.BreakIterator;

public final class CharacterSegmenter extends n5_2 {
  public final BreakIterator iterator;

  public CharacterSegmenter(CharSequence text) {
    super();
    this.iterator = BreakIterator.getCharacterInstance();
    iterator.setText(text.toString());
  }

  @Override
  public final int b(int start) {
    // Returns BreakIterator.DONE when no boundary follows.
    return iterator.following(start);
  }

  @Override
  public final int c(int start) {
    return iterator.preceding(start);
  }
}
