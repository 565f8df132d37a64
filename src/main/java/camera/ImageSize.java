/*
 * Mutable pair of an Android Size and a rotation; DEFAULT has no size and rotation 0.
 */
package camera;

import android.util.Size;

public final class ImageSize {
    public static final ImageSize DEFAULT;
    public Size size;
    public int rotation;

    static {
        ImageSize defaultSize = new ImageSize();
        defaultSize.size = null;
        defaultSize.rotation = 0;
        DEFAULT = defaultSize;
    }

    public ImageSize(Size size, int rotation) {
        this.size = size;
        this.rotation = rotation;
    }

    public ImageSize() {}
}
