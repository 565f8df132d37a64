/*
 * Declares one ink DojoColor from a single Compose color, with no overrides.
 */
package app.theme.color;

import androidx.compose.ui.graphics.ColorKt;

public abstract class InkColors {
    public static final DojoColor ink = new DojoColor(
        ColorKt.Color(2583691263L)
    );
}
