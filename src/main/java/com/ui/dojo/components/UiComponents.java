/*
 * Each method forwards to DojoComponents with no state or logic of its own, so behaviour, defaults
 * and recomposition all come from DojoComponents. Every method takes its ordinary arguments first,
 * then the Composer, then its changed flag ints and finally, where it has defaults, the defaults
 * bitmask.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The design system's components ({@link DojoComponents}) under the second name some callers use;
 * each member runs its DojoComponents namesake with the same arguments, composer and flags.
 */
public final class UiComponents {
    /**
     * Holds only static members and is never instantiated.
     */
    private UiComponents() {
    }

    /**
     * The colours arrive as long, the packed form of a Compose Color. The two changed ints and the
     * defaults mask are passed on in place, so DojoComponents resolves unset arguments itself.
     */
    public static void ListItem(Modifier modifier, String text, long textColor, String label, long labelColor,
            String subtitle, long subtitleColor, Function2 startContent, Function2 endContent, Function2 headerContent,
            Function2 footerContent, Function0 onClick, Function0 onLongClick, Function0 onDismiss, int titleMaxLines,
            int subtitleMaxLines, Composer composer, int changed, int changed1, int defaults) {
        DojoComponents.ListItem(modifier, text, textColor, label, labelColor, subtitle, subtitleColor, startContent,
                endContent, headerContent, footerContent, onClick, onLongClick, onDismiss, titleMaxLines,
                subtitleMaxLines, composer, changed, changed1, defaults);
    }

    public static void Divider(Modifier modifier, Composer composer, int changed, int defaults) {
        DojoComponents.Divider(modifier, composer, changed, defaults);
    }

    public static void ResourceIcon(int id, Modifier modifier, String contentDescription, long tint, Composer composer,
            int changed, int defaults) {
        DojoComponents.ResourceIcon(id, modifier, contentDescription, tint, composer, changed, defaults);
    }

    /**
     * Returns the alpha as DojoComponents computes it.
     */
    public static float getMediumAlpha(Composer composer, int changed) {
        return DojoComponents.getMediumAlpha(composer, changed);
    }

    /**
     * Takes no arguments besides the composer and flags, so it has no defaults mask.
     */
    public static void LoadingIndicator(Composer composer, int changed) {
        DojoComponents.LoadingIndicator(composer, changed);
    }
}
