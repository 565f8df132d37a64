/*
 * Declares four base DojoColor constants, each built from one Compose color with no per-variant
 * override map.
 */
package app.theme.color;

import androidx.compose.ui.graphics.ColorKt;

public abstract class BasicColors {
    public static final DojoColor translucentBlack = new DojoColor(
        ColorKt.Color(3843559174L)
    );
    /**
     * Passes an int literal, so the Color(Int) overload is used rather than Color(Long).
     */
    public static final DojoColor gray = new DojoColor(
        ColorKt.Color(1293422342)
    );
    public static final DojoColor white = new DojoColor(
        ColorKt.Color(4294967295L)
    );
    public static final DojoColor black = new DojoColor(
        ColorKt.Color(4278190080L)
    );
}
