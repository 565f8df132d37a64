/*
 * Builds CornerBasedShape values from four corner sizes. The options are all corners at 50
 * percent, one fixed radius on every corner, or fixed radii on the top two corners with zero on
 * the other two.
 */
package app.shape;

public abstract class CornerShapes {
    /**
     * Created once when the class loads. Each later call to createDefaultShape makes a new
     * instance.
     */
    public static final CornerBasedShape defaultShape = createDefaultShape();

    public static final CornerBasedShape createDefaultShape() {
        // One 50 percent size is shared by all four corners. For example, a 100 by 60 shape gets
        // radius 0.5 * 60 = 30 on every corner.
        PercentCornerSize percent = new PercentCornerSize(50);
        return new CornerBasedShape(percent, percent, percent, percent);
    }

    public static final CornerBasedShape allCornersRounded(float radius) {
        FixedCornerSize fixed = new FixedCornerSize(radius);
        return new CornerBasedShape(fixed, fixed, fixed, fixed);
    }

    public static CornerBasedShape topCornersRounded(float topStartRadius, float topEndRadius) {
        FixedCornerSize topStart = new FixedCornerSize(topStartRadius);
        FixedCornerSize topEnd = new FixedCornerSize(topEndRadius);
        // The last two corners get separate zero-size objects. The first two take the given radii,
        // which are scaled by density in FixedCornerSize.
        FixedCornerSize fixed = new FixedCornerSize(0);
        FixedCornerSize fixed2 = new FixedCornerSize(0);
        return new CornerBasedShape(topStart, topEnd, fixed, fixed2);
    }
}
