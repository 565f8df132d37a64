/*
 * Three single-color green accents; InverseGreenAccents holds the same literals per name, listed
 * light to dark instead.
 */
package app.theme.color;

import androidx.compose.ui.graphics.ColorKt;

public abstract class GreenAccents {
    public static final DojoColor dark = new DojoColor(
        ColorKt.Color(4278526061L)
    );
    public static final DojoColor medium = new DojoColor(
        ColorKt.Color(4281366710L)
    );
    public static final DojoColor light = new DojoColor(
        ColorKt.Color(4284141823L)
    );
}
