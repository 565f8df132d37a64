/*
 * Replays one composable call whose content is a plain String. The constructor freezes the text,
 * callbacks, layout options and two flag masks into final fields. invoke later hands them to
 * a8_2.b in constructor order, with the Composer it is given inserted after visualTransformation.
 * Both masks pass through updateChangedFlags, and only the changed mask gets bit 0 forced on. The
 * object holds no mutable state, so it can be invoked any number of times with identical
 * arguments.
 */
package app.textfield;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.google.android.gms.internal.mlkit_vision_barcode.a8_2;

public final class BasicTextFieldContent implements Function2 {
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * This is a raw String rather than a TextFieldValue, so no selection or cursor position is
     * captured.
     */
    public final String text;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final boolean singleLine;
    public final boolean visible;
    public final int maxLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onValueChange;
    /**
     * Passed in the first Function3 slot of a8_2.b. TextFieldPlaceholder puts its leadingIcon in
     * that same slot.
     */
    public final Function3 placeholder;
    public final Function3 leadingIcon;
    public final KeyboardActions keyboardActions;
    public final float startPadding;
    public final float endPadding;
    public final String label;
    public final KeyboardOptions keyboardOptions;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Changed mask from the capturing site. invoke ORs in 1 before re-encoding it.
     */
    public final int changedFlags;
    /**
     * This mask is forwarded through updateChangedFlags with no bit forced.
     */
    public final int defaultFlags;

    /**
     * All twenty parameters are copied into fields, with no defaults and no checks.
     */
    public BasicTextFieldContent(String text, Function1 onValueChange,
                                 androidx.compose.ui.Modifier modifier, String label, androidx.compose.ui.focus.FocusRequester focusRequester, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
                                 boolean enabled, boolean readOnly, boolean singleLine, boolean visible, int maxLines, Function3 placeholder, Function3 leadingIcon,
                                 float startPadding, float endPadding, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
                                 VisualTransformation visualTransformation, int changedFlags, int defaultFlags) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.label = label;
        this.focusRequester = focusRequester;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.visible = visible;
        this.maxLines = maxLines;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.visualTransformation = visualTransformation;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // ORing 1 forces bit 0. For example, changedFlags 0 reaches updateChangedFlags as 1. No
        // TextStyle is passed here, which is how this call differs from a8_2.c in
        // AnimatedOtpContent.
        a8_2.b(this.text, this.onValueChange, this.modifier, this.label, this.focusRequester, this.interactionSource, this.enabled, this.readOnly, this.singleLine, this.visible, this.maxLines, this.placeholder, this.leadingIcon, this.startPadding, this.endPadding, this.keyboardOptions, this.keyboardActions, this.visualTransformation, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
        // Always returns kotlin.Unit.INSTANCE.
        return kotlin.Unit.INSTANCE;
    }
}
