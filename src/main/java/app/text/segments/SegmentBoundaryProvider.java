/*
 * Supplies previous and next segment start and end offsets around a position.
 */
package app.text.segments;

public interface SegmentBoundaryProvider {

  int previousStart(int position);

  int previousEnd(int position);

  int nextStart(int position);

  int nextEnd(int position);
}
