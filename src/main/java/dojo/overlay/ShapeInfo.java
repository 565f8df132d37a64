/*
 * Declares accessors for a shape's format code, label, count, bounding Rect and corner Points.
 */
package dojo.overlay;

import android.graphics.Point;
import android.graphics.Rect;

public interface ShapeInfo {
    int getFormat();
    String label();
    int count();
    Rect bounds();
    Point[] corners();
}
