/*
 * Captures every argument of one composable call so that the call can be replayed later. invoke
 * passes the stored fields to a8_2.c in a fixed order, together with the Composer it receives. The
 * fields are set once in the constructor and never reassigned, so each replay uses the same
 * TextFieldValue, callbacks, styling and flag masks. Only the two masks are transformed on the way
 * out: each is re-encoded through updateChangedFlags, and the changed mask also gets its bit 0 set
 * first.
 */
package app.textfield;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.google.android.gms.internal.mlkit_vision_barcode.a8_2;

public final class AnimatedOtpContent implements Function2 {
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * TextFieldValue carries selection and composition ranges along with the text, where
     * BasicTextFieldContent holds only a String.
     */
    public final TextFieldValue value;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final boolean singleLine;
    public final boolean visible;
    public final int maxLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onValueChange;
    public final Function3 placeholder;
    public final Function3 leadingIcon;
    public final KeyboardActions keyboardActions;
    public final float startPadding;
    public final float endPadding;
    public final String label;
    public final KeyboardOptions keyboardOptions;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Forwarded to a8_2.c between endPadding and keyboardOptions. TextFieldDecoration, which calls
     * a8_2.a, has no matching field.
     */
    public final TextStyle textStyle;
    /**
     * This is the changed mask captured at construction. invoke sets its bit 0 before re-encoding
     * it.
     */
    public final int changedFlags;
    /**
     * This mask is re-encoded without the force bit.
     */
    public final int defaultFlags;

    /**
     * Each argument is stored unchanged and nothing is validated, so a null or out-of-range value
     * shows up only when invoke forwards it.
     */
    public AnimatedOtpContent(TextFieldValue value, Function1 onValueChange,
                              androidx.compose.ui.Modifier modifier, String label, androidx.compose.ui.focus.FocusRequester focusRequester, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
                              boolean enabled, boolean readOnly, boolean singleLine, boolean visible, int maxLines, Function3 placeholder, Function3 leadingIcon,
                              float startPadding, float endPadding, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
                              VisualTransformation visualTransformation, int changedFlags, int defaultFlags) {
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
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.visualTransformation = visualTransformation;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changedFlags | 1 sets bit 0, the force bit in Compose's changed-parameter mask. For
        // example, a captured 4 is sent as updateChangedFlags(5). The cast throws
        // ClassCastException if the first argument is not a Composer.
        a8_2.c(this.value, this.onValueChange, this.modifier, this.label, this.focusRequester, this.interactionSource, this.enabled, this.readOnly, this.singleLine, this.visible, this.maxLines, this.placeholder, this.leadingIcon, this.startPadding, this.endPadding, this.textStyle, this.keyboardOptions, this.keyboardActions, this.visualTransformation, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
        // The result is always the same kotlin.Unit.INSTANCE object, so callers get no information from
        // it.
        return kotlin.Unit.INSTANCE;
    }
}
