/*
 * Same two literals as CautionAccents, declared and passed to the palettes with notice before
 * caution.
 */
package app.theme.color;

import androidx.compose.ui.graphics.ColorKt;

public abstract class InverseCautionAccents {
    public static final DojoColor notice = new DojoColor(
        ColorKt.Color(4294953798L)
    );
    public static final DojoColor caution = new DojoColor(
        ColorKt.Color(4294622268L)
    );
}
