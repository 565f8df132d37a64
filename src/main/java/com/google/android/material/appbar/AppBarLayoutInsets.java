package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

/**
 * Hands window insets to an AppBarLayout the way its own insets listener does.
 */
public final class AppBarLayoutInsets {
    private AppBarLayoutInsets() {}

    public static WindowInsetsCompat onWindowInsetChanged(AppBarLayout layout, WindowInsetsCompat insets) {
        return layout.onWindowInsetChanged(insets);
    }
}
