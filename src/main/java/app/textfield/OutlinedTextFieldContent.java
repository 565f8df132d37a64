/*
 * Replays one outlined-style composable call to n8_2.a with a String text and twenty-three
 * captured values. The constructor order, with text, callback, modifier, label and then two
 * TextStyles, is also the order invoke uses, followed by the Composer and three masks. Only
 * changedFlags has bit 0 forced. changedFlags and changedDefault are both re-encoded, while
 * defaultFlags is passed raw. With no mutable fields, each invocation repeats the same call.
 */
package app.textfield;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.google.android.gms.internal.mlkit_vision_barcode.n8_2;

public final class OutlinedTextFieldContent implements Function2 {
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final boolean enabled;
    public final boolean readOnly;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final boolean singleLine;
    public final boolean visible;
    public final int maxLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onValueChange;
    /**
     * Leading and trailing icons are both Function3 and are forwarded in adjacent slots, leading
     * first.
     */
    public final Function3 leadingIcon;
    public final Function3 trailingIcon;
    public final KeyboardActions keyboardActions;
    public final float startPadding;
    public final float endPadding;
    public final String label;
    public final String text;
    public final KeyboardOptions keyboardOptions;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;
    /**
     * The text style and placeholderStyle sit next to each other in both the constructor and the
     * n8_2.a call. textStyle goes first.
     */
    public final TextStyle textStyle;
    public final TextStyle placeholderStyle;
    /**
     * Second mask, re-encoded without forcing any bit.
     */
    public final int changedDefault;
    /**
     * Third mask, passed raw.
     */
    public final int defaultFlags;

    /**
     * Field declaration order differs from this parameter order, so check the constructor, not the
     * field list, when matching the call.
     */
    public OutlinedTextFieldContent(String text, Function1 onValueChange,
                                    androidx.compose.ui.Modifier modifier, String label, TextStyle textStyle, TextStyle placeholderStyle,
                                    androidx.compose.ui.focus.FocusRequester focusRequester, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, boolean enabled, boolean readOnly,
                                    boolean singleLine, boolean visible, int maxLines, Function3 leadingIcon, Function3 trailingIcon,
                                    float startPadding, float endPadding, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
                                    VisualTransformation visualTransformation, int changedFlags, int changedDefault, int defaultFlags) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.label = label;
        this.textStyle = textStyle;
        this.placeholderStyle = placeholderStyle;
        this.focusRequester = focusRequester;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.visible = visible;
        this.maxLines = maxLines;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.visualTransformation = visualTransformation;
        this.changedFlags = changedFlags;
        this.changedDefault = changedDefault;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changedFlags | 1 forces the low bit. For example, 0 becomes updateChangedFlags(1), while
        // changedDefault 4 is sent as updateChangedFlags(4) and defaultFlags goes through
        // unchanged.
        n8_2.a(this.text, this.onValueChange, this.modifier, this.label, this.textStyle, this.placeholderStyle, this.focusRequester, this.interactionSource, this.enabled, this.readOnly, this.singleLine, this.visible, this.maxLines, this.leadingIcon, this.trailingIcon, this.startPadding, this.endPadding, this.keyboardOptions, this.keyboardActions, this.visualTransformation, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedDefault), this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
