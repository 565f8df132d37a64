package androidx.compose.material3;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Material 3's LocalTypography under the name its callers use. The local is internal to Kotlin
 * callers, so the hand-expanded composables read it through this field.
 */
public final class O3_2 {

    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();

    private O3_2() {
    }
}
