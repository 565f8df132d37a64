/*
 * Replays one composable call to a8_2.a for a TextFieldValue, holding the value, callbacks,
 * options and three masks in final fields. The argument list matches AnimatedOtpContent's except
 * that no TextStyle is captured and an extra raw mask is appended. invoke forwards everything with
 * the Composer, forcing bit 0 of the changed mask. Repeated invocations are identical because
 * nothing is mutable.
 */
package app.textfield;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.google.android.gms.internal.mlkit_vision_barcode.a8_2;

public final class TextFieldDecoration implements Function2 {
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * Keeps the full TextFieldValue, including its selection, as captured at construction.
     */
    public final TextFieldValue value;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final boolean singleLine;
    public final boolean visible;
    public final int maxLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onValueChange;
    /**
     * Forwarded in the first Function3 slot, ahead of leadingIcon.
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
     * Changed mask. invoke ORs in 1 before updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Re-encoded with no forced bit.
     */
    public final int defaultFlags;
    /**
     * Appended last, without updateChangedFlags.
     */
    public final int extraFlags;

    public TextFieldDecoration(TextFieldValue value, Function1 onValueChange,
                               androidx.compose.ui.Modifier modifier, String label, androidx.compose.ui.focus.FocusRequester focusRequester, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
                               boolean enabled, boolean readOnly, boolean singleLine, boolean visible, int maxLines, Function3 placeholder, Function3 leadingIcon,
                               float startPadding, float endPadding, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
                               VisualTransformation visualTransformation, int changedFlags, int defaultFlags, int extraFlags) {
        this.value = value;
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
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // For example, changedFlags 16 is forwarded as updateChangedFlags(17), and extraFlags
        // reaches a8_2.a exactly as captured.
        a8_2.a(this.value, this.onValueChange, this.modifier, this.label, this.focusRequester, this.interactionSource, this.enabled, this.readOnly, this.singleLine, this.visible, this.maxLines, this.placeholder, this.leadingIcon, this.startPadding, this.endPadding, this.keyboardOptions, this.keyboardActions, this.visualTransformation, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags), this.extraFlags);
        return kotlin.Unit.INSTANCE;
    }
}
