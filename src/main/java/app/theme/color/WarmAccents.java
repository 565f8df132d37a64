package app.theme.color;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Same three values as InverseWarmAccents, which declares them in reverse.
 */
public abstract class WarmAccents {
    public static final DojoColor soft = new DojoColor(
        ColorKt.Color(4284876347L)
    );
    public static final DojoColor medium = new DojoColor(
        ColorKt.Color(4289149512L)
    );
    public static final DojoColor strong = new DojoColor(
        ColorKt.Color(4294934630L)
    );
}
