/*
 * Holds the GreenAccents literals under the same names, declared light to dark, the order the
 * palettes receive them.
 */
package app.theme.color;

import androidx.compose.ui.graphics.ColorKt;

public abstract class InverseGreenAccents {
    public static final DojoColor light = new DojoColor(
        ColorKt.Color(4284141823L)
    );
    public static final DojoColor medium = new DojoColor(
        ColorKt.Color(4281366710L)
    );
    public static final DojoColor dark = new DojoColor(
        ColorKt.Color(4278526061L)
    );
}
