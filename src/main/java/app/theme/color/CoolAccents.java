/*
 * Three single-color cool accents; InverseCoolAccents repeats the same literals per name, declared
 * and passed in reverse order.
 */
package app.theme.color;

import androidx.compose.ui.graphics.ColorKt;

public abstract class CoolAccents {
    public static final DojoColor soft = new DojoColor(
        ColorKt.Color(4282652547L)
    );
    public static final DojoColor medium = new DojoColor(
        ColorKt.Color(4286206401L)
    );
    public static final DojoColor strong = new DojoColor(
        ColorKt.Color(4289694719L)
    );
}
