package com.ui.dojo.components;

public abstract class ComponentLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<Float> compositionLocal;
    /** The name the Kotlin callers provide it under. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<Float> defaultLocal;

    static {
        // Built once when the class loads, so every reader shares this one default factory and
        // policy.
        // It is the content-alpha local that the material components read (default 1f: b_2(10)),
        // so it is material's own LocalContentAlpha, not a second local nobody reads.
        compositionLocal = androidx.compose.material.ContentAlphaKt.getLocalContentAlpha();
        defaultLocal = compositionLocal;
    }
}
