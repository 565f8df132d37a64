package androidx.compose.ui;

import androidx.compose.runtime.Composer;

/** Compose UI's modifier calls under the name the hand-expanded layouts use: d = materializeModifier. */
public final class a {

    private a() {
    }

    /** The modifier with its composed parts resolved in the current composition. */
    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
