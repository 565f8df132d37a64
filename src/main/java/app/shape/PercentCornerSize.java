/*
 * Corner size expressed as a percentage of the shape's smaller side. The constructor rejects
 * values outside 0 to 100 inclusive, and density plays no part in the pixel result.
 */
package app.shape;

import app.geometry.Size2;
import androidx.compose.ui.unit.Density;

public final class PercentCornerSize implements SizeProvider {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        // Both ends of the range are allowed: 0 and 100 pass, while 100.5 or -1 throw
        // IllegalArgumentException, so no such instance ever escapes the constructor.
        boolean outOfRange = percent < 0.0f || percent > 100.0f;
        if (outOfRange) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float toPixels(Density density, long shapeSize) {
        float minDimension = Size2.minDimension(shapeSize);
        // For example, 25 percent of a 200 by 80 size gives 0.25 * 80 = 20 pixels. The density
        // argument is not read.
        return (this.percent / 100.0f) * minDimension;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PercentCornerSize)) {
            return false;
        }
        PercentCornerSize otherSize = (PercentCornerSize) other;
        // Float.compare treats 0.0 and -0.0 as different, which keeps equality consistent with
        // Float.hashCode below.
        if (Float.compare(this.percent, otherSize.percent) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    public final String toString() {
        float value = this.percent;
        return "CornerSize(size = " + value + "%)";
    }
}
