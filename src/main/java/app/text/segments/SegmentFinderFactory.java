/*
 * Shared factory that adapts a SegmentBoundaryProvider into an Android SegmentFinder by wrapping
 * it in TextSegmentFinder.
 */
package app.text.segments;

import android.text.SegmentFinder;

public final class SegmentFinderFactory {

  public static final SegmentFinderFactory INSTANCE = new SegmentFinderFactory();

  public final SegmentFinder create(SegmentBoundaryProvider delegate) {
    return new TextSegmentFinder(delegate);
  }
}
