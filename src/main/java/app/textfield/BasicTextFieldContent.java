package app.textfield;

import androidx.compose.foundation.text.x_2;
import androidx.compose.foundation.text.y_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.ui.text.input.L_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.google.android.gms.internal.mlkit_vision_barcode.a8_2;

/**
 * Holds every argument of one a8_2.b call, with a String text in place of a B_2 value. invoke
 * repeats that call with the stored fields.
 */
public final class BasicTextFieldContent implements Function2 {
    public final androidx.compose.foundation.interaction.m_2 interactionSource;
    public final boolean enabled;
    public final boolean readOnly;
    public final String text;
    public final androidx.compose.ui.focus.r_2 focusRequester;
    public final boolean singleLine;
    public final boolean visible;
    public final int maxLines;
    public final L_2 visualTransformation;
    public final Function1 onValueChange;
    public final Function3 placeholder;
    public final Function3 leadingIcon;
    public final x_2 keyboardActions;
    public final float startPadding;
    public final float endPadding;
    public final String label;
    public final y_2 keyboardOptions;
    public final androidx.compose.ui.q_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Keep this order matched to the a8_2.b call. Same-typed neighbours such as
     * placeholder/leadingIcon, startPadding/endPadding and the four booleans can be swapped
     * without a compile error.
     */
    public BasicTextFieldContent(String text, Function1 onValueChange,
                                 androidx.compose.ui.q_2 modifier, String label, androidx.compose.ui.focus.r_2 focusRequester, androidx.compose.foundation.interaction.m_2 interactionSource,
                                 boolean enabled, boolean readOnly, boolean singleLine, boolean visible, int maxLines, Function3 placeholder, Function3 leadingIcon,
                                 float startPadding, float endPadding, y_2 keyboardOptions, x_2 keyboardActions,
                                 L_2 visualTransformation, int changedFlags, int defaultFlags) {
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
        // The composer argument is cast to Composer, and the second argument is never read.
        // changedFlags is sent with its lowest bit forced on (for example 6 becomes 7).
        // defaultFlags goes through c_2.X as stored.
        a8_2.b(this.text, this.onValueChange, this.modifier, this.label, this.focusRequester, this.interactionSource, this.enabled, this.readOnly, this.singleLine, this.visible, this.maxLines, this.placeholder, this.leadingIcon, this.startPadding, this.endPadding, this.keyboardOptions, this.keyboardActions, this.visualTransformation, (Composer) composer, c_2.X(this.changedFlags | 1), c_2.X(this.defaultFlags));
        // Always returns kotlin.x_2.a.
        return kotlin.x_2.a;
    }
}
