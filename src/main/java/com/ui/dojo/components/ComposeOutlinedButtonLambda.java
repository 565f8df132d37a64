/*
 * Holds the eleven arguments of a ButtonComponents.ConfigurableButton call and replays it with the
 * Composer given to invoke. Each field goes to the parameter position it was received in, so the
 * constructor order and the call order must stay aligned.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ComposeOutlinedButtonLambda implements Function2 {
    /**
     * The types here: $tint is a String, $text an Integer, $icon and $iconResId are booleans,
     * $interactionSource is a ScrollableState and $enabled is a ButtonType.
     */
    public final String $contentDescription;
    public final ButtonType $enabled;
    public final boolean $icon;
    public final boolean $iconResId;
    public final androidx.compose.foundation.gestures.ScrollableState $interactionSource;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function0 $onClick;
    public final Integer $text;
    public final String $tint;
    public final int $$changed;
    public final int $$default;

    public ComposeOutlinedButtonLambda(String tint, androidx.compose.ui.Modifier modifier, Integer text, boolean icon, androidx.compose.foundation.gestures.ScrollableState interactionSource, boolean iconResId, String contentDescription, ButtonType enabled, Function0 onClick, int changed, int defaults) {
        this.$tint = tint;
        this.$modifier = modifier;
        this.$text = text;
        this.$icon = icon;
        this.$interactionSource = interactionSource;
        this.$iconResId = iconResId;
        this.$contentDescription = contentDescription;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // changed | 1 goes through updateChangedFlags, and $$default is passed as it is.
        ButtonComponents.ConfigurableButton(this.$tint, this.$modifier, this.$text, this.$icon, this.$interactionSource, this.$iconResId, this.$contentDescription, this.$enabled, this.$onClick, (Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
