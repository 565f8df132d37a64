/*
 * Corner size given as a fixed value that toPixels multiplies by the screen density, ignoring the
 * shape's own size. The value prints with a dp suffix.
 */
package app.shape;

import androidx.compose.ui.unit.Density;
import app.unit.DensityCompat;

public final class FixedCornerSize implements SizeProvider {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float toPixels(Density density, long shapeSize) {
        // For example, size 8 at density 2.5 gives 20 pixels. The shapeSize argument is unused.
        return this.size * density.getDensity();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FixedCornerSize)) {
            return false;
        }
        FixedCornerSize otherSize = (FixedCornerSize) other;
        // Sizes are compared through DensityCompat.areEqual rather than a plain float comparison.
        if (!DensityCompat.areEqual(this.size, otherSize.size)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    public final String toString() {
        float value = this.size;
        // For example, size 8 prints as CornerSize(size = 8.0.dp).
        return "CornerSize(size = " + value + ".dp)";
    }
}
