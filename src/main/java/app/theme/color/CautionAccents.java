/*
 * Two single-color constants whose literals also serve as the AccentPalette.tertiaryAccent default
 * and Night override.
 */
package app.theme.color;

import androidx.compose.ui.graphics.ColorKt;

public abstract class CautionAccents {
    public static final DojoColor caution = new DojoColor(
        ColorKt.Color(4294622268L)
    );
    public static final DojoColor notice = new DojoColor(
        ColorKt.Color(4294953798L)
    );
}
