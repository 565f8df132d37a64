/*
 * Declares the blue scale from step11 down to step1; each stepN uses the same literal as
 * BlueTones.stepN, so the class reorders the colors rather than changing them.
 */
package app.theme.color;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The palettes pass these fields in declaration order, so step11 lands right after
 * BlueTones.step11 and its value appears twice in a row.
 */
public abstract class InverseBlueTones {
    public static final DojoColor step11 = new DojoColor(
        ColorKt.Color(4293132276L)
    );
    public static final DojoColor step10 = new DojoColor(
        ColorKt.Color(4291033582L)
    );
    public static final DojoColor step9 = new DojoColor(
        ColorKt.Color(4289000677L)
    );
    public static final DojoColor step8 = new DojoColor(
        ColorKt.Color(4290240729L)
    );
    public static final DojoColor step7 = new DojoColor(
        ColorKt.Color(4285645747L)
    );
    public static final DojoColor step6 = new DojoColor(
        ColorKt.Color(4281050765L)
    );
    public static final DojoColor step5 = new DojoColor(
        ColorKt.Color(4280452209L)
    );
    public static final DojoColor step4 = new DojoColor(
        ColorKt.Color(4279853652L)
    );
    public static final DojoColor step3 = new DojoColor(
        ColorKt.Color(4278206259L)
    );
    public static final DojoColor step2 = new DojoColor(
        ColorKt.Color(4278201636L)
    );
    /**
     * Values are duplicated literals, not references to BlueTones, so a change to one scale has to
     * be copied to the other to keep them matching.
     */
    public static final DojoColor step1 = new DojoColor(
        ColorKt.Color(4278196757L)
    );
}
