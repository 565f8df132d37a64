/*
 * Bundles two empty Compose paths and an Android-backed PathMeasure, all created once per
 * instance. Callers hold the references and can reuse them, resetting and refilling the paths as
 * needed.
 */
package app.textfield;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathMeasure;

public final class PathMeasureHolder {
    public final Path path;
    public final PathMeasure pathMeasure;
    public final Path clipPath;

    public PathMeasureHolder() {
        Path firstPath = AndroidPath_androidKt.Path();
        // Wraps a fresh android.graphics.PathMeasure in Compose's AndroidPathMeasure. It has no
        // path until one is set on it.
        androidx.compose.ui.graphics.AndroidPathMeasure measure = new androidx.compose.ui.graphics.AndroidPathMeasure(new android.graphics.PathMeasure());
        // This is a separate Path object from path, so the two can be changed independently.
        Path secondPath = AndroidPath_androidKt.Path();
        this.path = firstPath;
        this.pathMeasure = measure;
        this.clipPath = secondPath;
    }
}
