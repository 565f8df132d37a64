/*
 * Holds three accent colors as static DojoColor constants, each built from a default Compose color
 * plus a one-entry override map keyed by DojoThemeVariant.Night; BaseColors and NightColors
 * resolve them per variant.
 */
package app.theme.color;

import androidx.compose.ui.graphics.ColorKt;

import com.ui.dojo.theme.DojoThemeVariant;

import kotlin.collections.MapsKt;

public abstract class AccentPalette {
    /**
     * The Night override literal is the same one WarmAccents.strong and InverseWarmAccents.strong
     * use.
     */
    public static final DojoColor primaryAccent = new DojoColor(
        ColorKt.Color(4289938257L),                                    // default
        MapsKt.mapOf(kotlin.TuplesKt.to(             // overrides
            DojoThemeVariant.Night,
            ColorKt.Color(4294934630L)
        ))
    );

    /**
     * Default and Night literals match BlueTones.step5 and BlueTones.step7; they are copied
     * values, not references.
     */
    public static final DojoColor secondaryAccent = new DojoColor(
        ColorKt.Color(4280452209L),                                    // default
        MapsKt.mapOf(kotlin.TuplesKt.to(             // overrides
            DojoThemeVariant.Night,
            ColorKt.Color(4285645747L)
        ))
    );

    /**
     * Default and Night literals match CautionAccents.caution and CautionAccents.notice.
     */
    public static final DojoColor tertiaryAccent = new DojoColor(
        ColorKt.Color(4294622268L),                                    // default
        MapsKt.mapOf(kotlin.TuplesKt.to(             // overrides
            DojoThemeVariant.Night,
            ColorKt.Color(4294953798L)
        ))
    );
}
