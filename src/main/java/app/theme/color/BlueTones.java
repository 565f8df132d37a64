/*
 * Declares an eleven-step blue scale as single-color DojoColor constants with no variant
 * overrides; the palettes pass them in step order, then InverseBlueTones passes the same values
 * from step11 down.
 */
package app.theme.color;

import androidx.compose.ui.graphics.ColorKt;

public abstract class BlueTones {
    public static final DojoColor step1 = new DojoColor(
        ColorKt.Color(4278196757L)
    );
    public static final DojoColor step2 = new DojoColor(
        ColorKt.Color(4278201636L)
    );
    /**
     * Same literal as the DynamicContainers.primaryContainer default.
     */
    public static final DojoColor step3 = new DojoColor(
        ColorKt.Color(4278206259L)
    );
    public static final DojoColor step4 = new DojoColor(
        ColorKt.Color(4279853652L)
    );
    /**
     * Same literal as the AccentPalette.secondaryAccent default.
     */
    public static final DojoColor step5 = new DojoColor(
        ColorKt.Color(4280452209L)
    );
    public static final DojoColor step6 = new DojoColor(
        ColorKt.Color(4281050765L)
    );
    /**
     * Same literal as the AccentPalette.secondaryAccent Night override.
     */
    public static final DojoColor step7 = new DojoColor(
        ColorKt.Color(4285645747L)
    );
    public static final DojoColor step8 = new DojoColor(
        ColorKt.Color(4290240729L)
    );
    public static final DojoColor step9 = new DojoColor(
        ColorKt.Color(4289000677L)
    );
    public static final DojoColor step10 = new DojoColor(
        ColorKt.Color(4291033582L)
    );
    public static final DojoColor step11 = new DojoColor(
        ColorKt.Color(4293132276L)
    );
}
