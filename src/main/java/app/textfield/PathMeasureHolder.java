package app.textfield;

import android.graphics.PathMeasure;

import androidx.compose.ui.graphics.G_2;
import androidx.compose.ui.graphics.S;
import androidx.compose.ui.graphics.U_2;

public final class PathMeasureHolder {
    public final S path;
    public final U_2 pathMeasure;
    public final S clipPath;

    /**
     * Each holder creates its own PathMeasure. path and clipPath come from two separate G_2.i()
     * calls, and all three stay fixed for the holder's lifetime.
     */
    public PathMeasureHolder() {
        androidx.compose.ui.graphics.k_2 firstPath = G_2.i();
        androidx.compose.ui.graphics.m_2 measure = new androidx.compose.ui.graphics.m_2(new PathMeasure());
        androidx.compose.ui.graphics.k_2 secondPath = G_2.i();
        this.path = firstPath;
        this.pathMeasure = measure;
        this.clipPath = secondPath;
    }
}
