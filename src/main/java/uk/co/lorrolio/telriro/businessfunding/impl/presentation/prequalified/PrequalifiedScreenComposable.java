/*
 * Forwards its stored values to PrequalifiedScreensKt.contactText whenever Compose invokes it with
 * a composer, so the call can be handed to Compose as a two-argument content function.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified;

import androidx.compose.runtime.Composer;

public final class PrequalifiedScreenComposable implements kotlin.jvm.functions.Function2 {
    public final int stateFlags;
    public final long duration;
    public final int iconRes;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function1 onLeading;
    public final kotlin.jvm.functions.Function1 onTrailing;
    public final int changedFlags;
    /**
     * Passed as contactText's last argument without change.
     */
    public final int defaultFlags;

    public PrequalifiedScreenComposable(int stateFlags, long duration, int iconRes, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onLeading, kotlin.jvm.functions.Function1 onTrailing, int changedFlags, int defaultFlags) {
        this.stateFlags = stateFlags;
        this.duration = duration;
        this.iconRes = iconRes;
        this.modifier = modifier;
        this.onLeading = onLeading;
        this.onTrailing = onTrailing;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Flags come from the stored changedFlags with the low bit set, so a stored 0 becomes 1
        // before c_2.X; defaultFlags passes through untouched and changedArg plays no part.
        PrequalifiedScreensKt.contactText(this.stateFlags, this.duration, this.iconRes, this.modifier, this.onLeading, this.onTrailing, composer, androidx.compose.runtime.c_2.X(this.changedFlags | 1), this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
