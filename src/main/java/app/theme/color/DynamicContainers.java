/*
 * Declares three container colors, each a default Compose color plus a Night-keyed override map,
 * resolved per variant by BaseColors and NightColors.
 */
package app.theme.color;

import androidx.compose.ui.graphics.ColorKt;

import com.ui.dojo.theme.DojoThemeVariant;

import kotlin.collections.MapsKt;

public abstract class DynamicContainers {
    /**
     * Default literal matches BlueTones.step3.
     */
    public static final DojoColor primaryContainer = new DojoColor(
        ColorKt.Color(4278206259L),
        MapsKt.mapOf(kotlin.TuplesKt.to(
            DojoThemeVariant.Night,
            ColorKt.Color(4282182343L)
        ))
    );

    /**
     * Holds the same default and Night literals as tertiaryContainer but as a separate instance,
     * so editing one leaves the other unchanged.
     */
    public static final DojoColor secondaryContainer = new DojoColor(
        ColorKt.Color(4279766790L),
        MapsKt.mapOf(kotlin.TuplesKt.to(
            DojoThemeVariant.Night,
            ColorKt.Color(4294375154L)
        ))
    );

    public static final DojoColor tertiaryContainer = new DojoColor(
        ColorKt.Color(4279766790L),
        MapsKt.mapOf(kotlin.TuplesKt.to(
            DojoThemeVariant.Night,
            ColorKt.Color(4294375154L)
        ))
    );
}
