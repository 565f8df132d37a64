/*
 * Holds the CoolAccents literals under the same names, declared strong to soft, the order the
 * palettes receive them.
 */
package app.theme.color;

import androidx.compose.ui.graphics.ColorKt;

public abstract class InverseCoolAccents {
    public static final DojoColor strong = new DojoColor(
        ColorKt.Color(4289694719L)
    );
    public static final DojoColor medium = new DojoColor(
        ColorKt.Color(4286206401L)
    );
    public static final DojoColor soft = new DojoColor(
        ColorKt.Color(4282652547L)
    );
}
