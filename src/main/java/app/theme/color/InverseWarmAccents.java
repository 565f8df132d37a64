/*
 * Holds the WarmAccents literals under the same names, strong to soft; strong also equals the
 * AccentPalette.primaryAccent Night override.
 */
package app.theme.color;

import androidx.compose.ui.graphics.ColorKt;

public abstract class InverseWarmAccents {
    public static final DojoColor strong = new DojoColor(
        ColorKt.Color(4294934630L)
    );
    public static final DojoColor medium = new DojoColor(
        ColorKt.Color(4289149512L)
    );
    public static final DojoColor soft = new DojoColor(
        ColorKt.Color(4284876347L)
    );
}
