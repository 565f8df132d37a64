/*
 * Declares seven single-color neutral tones, tone1 to tone7, with no variant overrides;
 * InverseNeutralTones repeats each literal under the same name.
 */
package app.theme.color;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The palettes receive tone1 through tone7 in this order, followed immediately by the inverse set
 * starting at tone7.
 */
public abstract class NeutralTones {
    public static final DojoColor tone1 = new DojoColor(
        ColorKt.Color(4284767832L)
    );
    public static final DojoColor tone2 = new DojoColor(
        ColorKt.Color(4286346606L)
    );
    public static final DojoColor tone3 = new DojoColor(
        ColorKt.Color(4287531653L)
    );
    public static final DojoColor tone4 = new DojoColor(
        ColorKt.Color(4290953404L)
    );
    public static final DojoColor tone5 = new DojoColor(
        ColorKt.Color(4292927708L)
    );
    public static final DojoColor tone6 = new DojoColor(
        ColorKt.Color(4294046188L)
    );
    public static final DojoColor tone7 = new DojoColor(
        ColorKt.Color(4294901502L)
    );
}
