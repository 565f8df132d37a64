package androidx.coordinatorlayout.widget;

import androidx.core.view.WindowInsetsCompat;

/**
 * Hands window insets to a CoordinatorLayout the way its own insets listener does.
 */
public final class CoordinatorLayoutInsets {
    private CoordinatorLayoutInsets() {}

    public static WindowInsetsCompat setWindowInsets(CoordinatorLayout layout, WindowInsetsCompat insets) {
        return layout.setWindowInsets(insets);
    }
}
