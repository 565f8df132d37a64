/*
 * Shapes an Android Outline by setting the given Path as its convex path.
 */
package app.graphics;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class ClipUtils {
    public static void clipPath(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}
