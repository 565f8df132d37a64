/*
 * Adapts the boundary provider to the platform SegmentFinder API by passing every query through
 * unchanged. The provider alone decides each result, including what to return when no boundary
 * exists.
 */
package app.text.segments;

import android.text.SegmentFinder;

/**
 * SegmentFinder that forwards every boundary lookup to a {@link SegmentBoundaryProvider}.
 */
public final class TextSegmentFinder extends SegmentFinder {
  /**
   * Each query maps to one provider method, for example nextEndBoundary to nextEnd, and the offset
   * is passed through without clamping.
   */
  public final SegmentBoundaryProvider delegate;

  public TextSegmentFinder(SegmentBoundaryProvider delegate) {
    super();
    this.delegate = delegate;
  }

  public final int nextEndBoundary(int offset) {
    return delegate.nextEnd(offset);
  }

  public final int nextStartBoundary(int offset) {
    return delegate.nextStart(offset);
  }

  public final int previousEndBoundary(int offset) {
    return delegate.previousEnd(offset);
  }

  public final int previousStartBoundary(int offset) {
    return delegate.previousStart(offset);
  }
}
